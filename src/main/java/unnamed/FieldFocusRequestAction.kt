package unnamed

import androidx.compose.ui.focus.FocusRequester

/**
 * The click action that moves focus to a text field through its [FocusRequester] (ExpandableImageRow's
 * bordered reason field, which calls it FocusRequestAction; that name stands for the focus-direction
 * request of [FocusRequestAction]).
 */
internal class FieldFocusRequestAction(private val focusRequester: FocusRequester) : () -> Unit {
    override fun invoke() {
        focusRequester.requestFocus()
    }
}
