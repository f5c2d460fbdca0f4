package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The state of a clickable input field (InboxComposablesKt2's StateSurface): its label, whether it
 * is enabled, in error or focused, and the hint below it with its visibility.
 */
class ComposableState(
    val label: MutableState<String> = mutableStateOf(""),
    val enabled: MutableState<Boolean> = mutableStateOf(true),
    val isError: MutableState<Boolean> = mutableStateOf(false),
    val focused: MutableState<Boolean> = mutableStateOf(false),
    val supportingText: MutableState<String> = mutableStateOf(""),
    val supportingTextVisible: MutableState<Boolean> = mutableStateOf(false),
) {
    /** [focused] under the name the field's focus handler (CoordinatesOrFocusHandler) sets. */
    val isFocused: MutableState<Boolean> get() = focused
}
