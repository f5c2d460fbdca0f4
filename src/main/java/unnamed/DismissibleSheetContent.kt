package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester

@Composable
fun CardScope.DismissibleSheetContent(
    viewModel: QuoteFormState2,
    sheetState: TemplateSheetState,
    focusManager: FocusRequester,
    dismiss: () -> Unit
) {
    // Delegated read recomposes this content when templates change.
    val templates by viewModel.quoteTypeState.templates

    QuoteTemplatesContent.QuoteTemplateList(
        modifier = null,
        templates = templates,
        onDismissRequest = dismiss,
        onTemplateClick = remember(viewModel, sheetState) {
            DismissibleSheetContentLambda(sheetState, viewModel, focusManager)
        }
    )
}
