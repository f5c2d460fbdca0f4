/*
 * Shows HTML text in the current typography's displayLarge style, aligned by regular. A non-null
 * weight is applied through weightModifier as a Float with true as the last argument, while null
 * leaves a plain Modifier.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun SizeModifiers2.TextHeadline1Row(
    weight: Int?,
    htmlText: String,
    regular: FontStyleUtils?
) {
    val base = Modifier
    val modifier = weight?.let { this.weightModifier(base, it.toFloat(), true) } ?: base

    HtmlText(
        text = htmlText,
        modifier = modifier,
        textAlign = regular,
        style = LocalTypography.colorsLocalKey.current.displayLarge,
    )
}
