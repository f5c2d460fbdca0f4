/*
 * Shows the label for a gross or net price variant, bold when it matches the variant currently
 * held in variantState and normal otherwise.
 */
package unnamed

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State as ValueState
import androidx.compose.ui.text.font.FontWeight
import unnamed.ConnectionType as PriceType

@Composable
internal fun ThemedTextContent(variant: PriceType, variantState: ValueState<PriceType>) {
    // This when has no else branch, so it compiles only while it covers every PriceType value.
    val textRes = when (variant) {
        PriceType.GROSS -> R.string.wat_version_gross
        PriceType.NET -> R.string.wat_version_net
    }
    Text(
        text = resString(textRes),
        fontWeight = if (variantState.value == variant) FontWeight.Bold else FontWeight.Normal
    )
}
