package unnamed

import androidx.compose.runtime.Composable

/**
 * Content for [LessonsModalBottomSheet].
 */
@Composable
public fun CardScope.LessonsModalBottomSheetContent(
    state: Link,
    isVisible: MutableValue<Boolean>,
    onSelect: (String) -> Unit,
    onDismiss: EventChannel,
) {
    // Passes every argument unchanged to EditNameSheetContent.
    EditNameSheetContent(state, isVisible, onSelect, onDismiss)
}
