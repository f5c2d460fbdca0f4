/*
 * Renders HTML text in the display-medium style; a filling weight modifier is applied only when
 * weight is non-null, otherwise plain Modifier.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun SizeModifiers2.TextHeadline2Row(
    weight: Int?,
    htmlText: String,
    fontStyleUtils: FontStyleUtils
) {
    HtmlText(
        text = htmlText,
        modifier = weight?.let { raw ->
            Modifier.weightModifier(fillWeight = raw, fill = true)
        } ?: Modifier,
        textAlign = fontStyleUtils,
        style = LocalTypography.current.displayMedium,
    )
}
