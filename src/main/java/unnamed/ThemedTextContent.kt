package unnamed

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

@Composable
internal fun ThemedTextContent(variant: PriceType, variantState: ValueState<PriceType>) {
    // Exhaustive, so a new PriceType needs its own string here.
    val textRes = when (variant) {
        PriceType.Gross -> R.string.wat_version_gross
        PriceType.Net -> R.string.wat_version_net
    }
    Text(
        text = resString(textRes),
        fontWeight = if (variantState.value == variant) FontWeight.Bold else FontWeight.Normal
    )
}
