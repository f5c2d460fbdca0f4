package unnamed

import androidx.compose.ui.focus.FocusRequester

/**
 * The search field's clear button (AnimatedVisibilityContent13's ClearInputButton, which names it
 * ClearInputAction): empties the typed search text and puts the focus back on the field.
 */
class ClearInputAction3(
    private val state: SearchState,
    private val focusRequester: FocusRequester,
) : () -> Unit {
    override fun invoke() {
        state.queryState.value = ""
        focusRequester.requestFocus()
    }
}
