package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun SizeModifiers2.TextHeadline3Row(
    column: Int?,
    htmlText: String,
    alignment: FontStyleUtils,
) {
    // Only weight the text when a column is given
    val textModifier = if (column != null) Modifier.weightModifier(column, true) else Modifier
    // The style is read from LocalTypography during composition, so the surrounding provider
    // decides it.
    HtmlText(textModifier, htmlText, textAlign = alignment, style = LocalTypography.current.displaySmall)
}
