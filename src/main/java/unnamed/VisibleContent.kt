package unnamed

import androidx.compose.runtime.Composable

/** Shows [content] only while [visible] (QuoteTemplateInfoSection: while the templates info is loaded). */
@Composable
fun VisibleContent(visible: Boolean, content: @Composable () -> Unit) {
    if (visible) content()
}
