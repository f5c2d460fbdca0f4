/*
 * Shows the status label for one price variant, in bold only when the shared state holds that same
 * variant, so among labels reading one state only the matching one stands out.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.FontWeight
import unnamed.RotationPriceStatus as PriceUnit

@Composable
fun StatusTextContent(variant: PriceUnit, expanded: MutableState<PriceUnit>) {
    val label =
        when (variant) {
            PriceUnit.ALL_PRICES -> R.string.provider_rotation_status_all_prices
            PriceUnit.NO_PRICES -> R.string.provider_rotation_status_no_prices
        }
    val weight = if (expanded.value == variant) FontWeight.Bold else FontWeight.Normal
    TextComposable(text = resString(label), fontWeight = weight)
}
