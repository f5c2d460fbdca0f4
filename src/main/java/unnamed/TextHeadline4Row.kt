package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun ButtonScope.TextHeadline4Row(
    proportion: Int?,
    htmlText: String,
    textAlign: FontStyleUtils?,
) {
    val modifierBase = Modifier
    // A null proportion leaves the text unweighted; otherwise the proportion becomes its fill
    // weight, so 2 gives weight 2.0.
    val finalModifier =
        if (proportion != null) {
            handleWeightedItem(modifierBase, proportion.toFloat(), fill = true)
        } else {
            modifierBase
        }

    HtmlText(
        text = htmlText,
        modifier = finalModifier,
        textAlign = textAlign,
        style = LocalTypography.current.headlineMedium,
    )
}
