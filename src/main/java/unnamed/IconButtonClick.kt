package unnamed

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
// The events quote form, as QuoteAttachmentsScreen takes it.
import unnamed.QuoteEventsFormState as QuoteFormState

/**
 * The events quote form's icon text button (QuoteAttachmentsScreen, below the note and the attachments, above
 * the price list toggle): clears the form's text focus, then runs the form's add-price-list listener.
 * [focusRequester] (the note field's) and [kind] (the compiled lambda's index) are kept as the caller passes them.
 */
class IconButtonClick(
    private val state: QuoteFormState,
    private val focusManager: FocusManager,
    @Suppress("unused") private val focusRequester: FocusRequester,
    @Suppress("unused") private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        focusManager.clearFocus()
        state.addPriceListClickListener()
    }
}
