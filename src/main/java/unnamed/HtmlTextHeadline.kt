/*
 * Draws HTML text in the displaySmall style inside a CardScope.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun CardScope.HtmlTextHeadline(
    size: Int?,
    text: String,
    align: FontStyleUtils?
) {
    val typography = LocalTypography.current

    HtmlText(
        modifier = size?.let {
            applyModifier(Modifier, it.toFloat(), fill = true)
        } ?: Modifier,
        textAlign = align,
        style = typography.displaySmall,
        text = text
    )
}
