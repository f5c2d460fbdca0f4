package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun ButtonScope.TextOverlineRow(
    intResId: Int?,
    htmlText: String,
    textAlign: FontStyleUtils?,
) {
    // Without a weight the text gets a plain Modifier (as HtmlTextWithOverline's column form).
    HtmlText(
        modifier = intResId?.let { handleWeightedItem(Modifier, it.toFloat(), true) } ?: Modifier,
        text = htmlText,
        textAlign = textAlign,
        style = LocalTypography.current.labelSmall,
    )
}
