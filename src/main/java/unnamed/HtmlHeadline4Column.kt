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
