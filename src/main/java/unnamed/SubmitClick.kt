package unnamed

import androidx.compose.ui.focus.FocusManager
// The events quote form, as QuoteAttachmentsScreen takes it.
import unnamed.QuoteEventsFormState as QuoteFormState

/**
 * The events quote form's submit button (QuoteAttachmentsScreen's SubmitBar): clears the form's text focus,
 * then runs the form's submit listener, as its sibling [IconButtonClick] does for the add-price-list button.
 */
class SubmitClick(
    private val focusManager: FocusManager,
    private val state: QuoteFormState,
) : () -> Unit {
    override fun invoke() {
        focusManager.clearFocus()
        state.submitButtonClickListener()
    }
}
