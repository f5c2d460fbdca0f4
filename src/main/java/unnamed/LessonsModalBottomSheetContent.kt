/*
 * Composable that renders the lessons sheet by passing all four arguments unchanged to
 * EditNameSheetContent within the CardScope receiver.
 */
package unnamed

import androidx.compose.runtime.Composable

/**
 * Content for [LessonsModalBottomSheet].
 */
@Composable
public fun CardScope.LessonsModalBottomSheetContent(
    state: HeaderSection.EditNameBottomSheet,
    isVisible: MutableValue<Boolean>,
    onSelect: (String) -> Unit,
    onDismiss: EventChannel<Throwable>,
) {
    EditNameSheetContent(state, isVisible, onSelect, onDismiss)
}
