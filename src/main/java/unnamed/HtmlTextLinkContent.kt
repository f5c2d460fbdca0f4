package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * Shows [htmlText] as a link in the column, optionally weighted by [weight], and calls [onClick] on tap.
 */
@Composable
fun ModifierTransform.HtmlTextLink(
    weight: Int?,
    htmlText: String,
    fontStyleUtils: FontStyleUtils?,
    onClick: () -> Unit,
) {
    var modifier: Modifier = Modifier
    // Without a weight the modifier stays plain and the text keeps its natural size.
    if (weight != null) {
        modifier = weighted(modifier, weight, true)
    }
    // Remembered per onClick, so the tap handler stays the same across recompositions; the tap
    // argument is ignored.
    val onTap: (Any?) -> Unit = remember(onClick) { { onClick() } }
    val linkModifier = modifier.detectTap(onTap)
    val bodyTextStyle = LocalTypography.local.current.bodyLarge
    HtmlText(
        modifier = linkModifier,
        text = htmlText,
        color = ColorKeys.local.current.link,
        url = fontStyleUtils,
        style = bodyTextStyle,
    )
}
