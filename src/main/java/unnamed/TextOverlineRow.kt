package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun ButtonScope.TextOverlineRow(
    intResId: Int?,
    htmlText: String,
    onLinkClick: ContentLambda?,
) {
    // Without a resource id the text gets a plain Modifier, so no overline.
    HtmlText(
        modifier = intResId?.let { Modifier.overline(it, true) } ?: Modifier,
        text = htmlText,
        onLinkClick = onLinkClick,
        style = LocalTypography.current.labelSmall,
    )
}
