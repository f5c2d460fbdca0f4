package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun CardScope.TextHeadline4Column(
    htmlColor: Int?,
    htmlText: String,
    onUrlClicked: ContentLambda,
) {
    // A non-null htmlColor is used as the weight with fill on; null adds no weight.
    HtmlText(
        modifier = if (htmlColor != null) Modifier.weight(htmlColor.toFloat(), true) else Modifier,
        text = htmlText,
        style = LocalTypography.current.headlineMedium,
        onUrlClicked = onUrlClicked
    )
}

/**
 * The HTML text in [style] (HtmlTextComposer's HtmlText, which opens tapped links itself); as the
 * other HtmlText forms that take a [ContentLambda] (HtmlTextKt5, ImageFileCache), it is not used.
 */
@Composable
private fun HtmlText(modifier: Modifier, text: String, style: androidx.compose.ui.text.TextStyle, onUrlClicked: ContentLambda) =
    HtmlText(modifier = modifier, text = text, style = style)
