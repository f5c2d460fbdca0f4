package unnamed

import androidx.compose.ui.focus.FocusState as FocusStatus

/**
 * Handles focus changes for a text field.
 *
 * For each [FocusStatus] it:
 * 1. updates [TextFieldState5.hasFocus] with whether the field is focused;
 * 2. invokes [TextFieldState5.onFocusChange] with the same value.
 *
 * @param state The [TextFieldState5] instance that holds the state for the text field.
 */
class FocusStateHandler(val state: TextFieldState5) : (FocusStatus) -> Unit {
    /**
     * hasFocus is set before the callback runs, so the listener already sees the new value in
     * state.
     */
    override fun invoke(focusState: FocusStatus) {
        // Update the internal focus state
        state.hasFocus.value = focusState.isFocused
        // Notify external listener of the focus change
        state.onFocusChange.invoke(focusState.isFocused)
    }
}
