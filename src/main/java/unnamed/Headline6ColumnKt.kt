package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun CardScope.TextHeadline6Column(grayBoxHeight: Int?, htmlText: String, ctaBar: ContentLambda?) {
    HtmlText(
        text = htmlText,
        style = AppTheme.typography.titleLarge,
        modifier = if (grayBoxHeight != null) {
            Modifier.weight(grayBoxHeight.toFloat(), fill = true)
        } else {
            Modifier
        },
        afterComposable = ctaBar,
    )
}

/**
 * The HTML text in [style] (HtmlTextComposer's HtmlText, which opens tapped links itself); as the
 * sibling TextHeadline4Column's form, the [ContentLambda] is not used.
 */
@Composable
private fun HtmlText(text: String, style: androidx.compose.ui.text.TextStyle, modifier: Modifier, afterComposable: ContentLambda?) =
    HtmlText(modifier = modifier, text = text, style = style)
