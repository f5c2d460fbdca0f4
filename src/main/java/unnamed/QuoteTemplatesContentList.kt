package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The quote template list under the name and parameter names the events template sheet calls it by
 * (DismissibleSheetContent: `QuoteTemplatesContent.QuoteTemplateList(modifier = null, templates = ..., ...)`);
 * hands on to the top-level [unnamed.QuoteTemplateList] of QuoteTemplatesContent.kt.
 */
object QuoteTemplatesContent {
    @Composable
    fun QuoteTemplateList(
        modifier: Modifier?,
        templates: List<QuoteTemplate>,
        onDismissRequest: () -> Unit,
        onTemplateClick: (QuoteTemplate) -> Unit,
    ) = unnamed.QuoteTemplateList(modifier ?: Modifier, templates, onDismissRequest, onTemplateClick)
}
