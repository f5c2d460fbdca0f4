package unnamed

import androidx.compose.ui.focus.FocusRequester

/**
 * The quote template sheet's template click (DismissibleSheetContent's `onTemplateClick`), the events form's twin
 * of CopyTextHandler: focuses the quote text field, fills the quote text (input and draft) with the chosen
 * template's text, hides the text error, then clears the focus through [sheetState].
 */
class DismissibleSheetContentLambda(
    private val sheetState: TemplateSheetState,
    private val viewModel: QuoteEventsFormState,
    private val focusRequester: FocusRequester,
) : (QuoteTemplate) -> Unit {
    override fun invoke(template: QuoteTemplate) {
        focusRequester.requestFocus()
        val text = template.text
        val draft = viewModel.quoteTextValidator
        draft.inputText.value = text
        draft.currentDraftText.value = text
        draft.isErrorVisible.value = false
        sheetState.clearFocus()
    }
}
