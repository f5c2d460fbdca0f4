/*
 * Compose pieces for an offer summary. renderOfferDetails stacks the service name and the postcode
 * and city, each only when not blank. Below them come the location row from renderLocationInfo
 * and, unless hideOfferDetails is set, the offer type and price row. Numbers are formatted with
 * German symbols, and renderLabeledValue gives the shared caption-over-value layout used for the
 * type and the price.
 */
@file:JvmName("OfferComposablesKt")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

@Composable
fun renderLocationInfo(state: OfferSummary) {
    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(
            painter = painterResource(R.drawable.ic_map_outline),
            contentDescription = "map icon",
            tint = LocalTheme.current.primary
        )
        Spacer(modifier = Modifier.width(8.dp))
        // A blank name is skipped entirely, but the 2dp spacer after it is still emitted.
        val name = state.consumerNameWithSalutation.takeIf(String::isNotBlank)
        name?.let { Text(text = it, color = LocalTheme.current.text, fontWeight = FontWeight.Bold) }
        Spacer(modifier = Modifier.width(2.dp))
        // A negative distance hides the distance label, while zero is still shown.
        val distance = state.distanceInMeter.takeIf { n -> n.toInt() >= 0 }
        distance?.let { dist ->
            val n = dist.toInt()

            val fmt = DecimalFormat("#,##0.0")
            run {
                val syms = DecimalFormatSymbols(DateTimeUtils.germanLocale)
                fmt.decimalFormatSymbols = syms
            }

            val formatter = fmt
            // Meters become kilometers with one decimal. 1234 gives 1.234, shown as "1,2" with
            // German symbols, and 1234567 gives "1.234,6".
            val numericValue = formatter.format(BigDecimal(n.toDouble()).divide(BigDecimal(1000)))

            // The formatted number is passed as the format argument of the string resource that
            // builds the label.
            val label = stringResource(2131951882, numericValue)
            Text(text = label, color = LocalTheme.current.text)
        }
    }
}

@Composable
fun renderOfferDetails(state: OfferSummary) {
    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.Start) {
        // takeIf turns a blank string into null, so no Text is composed for it.
        val serviceLabel = state.serviceName.takeIf { it.isNotBlank() }
        serviceLabel?.let {
            Text(
                text = it,
                color = LocalTheme.current.text,
                maxLines = 2,
                style = LocalTypography.current.bodyLarge
            )
        }
        val locationLabel = state.postcodeCity.takeIf { it.isNotBlank() }
        if (locationLabel != null) {
            Text(
                text = locationLabel,
                color = LocalTheme.current.secondaryText,
                maxLines = 2,
                style = LocalTypography.current.labelLarge
            )
        }
        renderLocationInfo(state = state)
        if (!state.hideOfferDetails) {
            renderOfferTypeAndPrice(state = state)
        }
    }
}

@Composable
fun renderOfferTypeAndPrice(state: OfferSummary) {
    Row(modifier = Modifier.fillMaxWidth()) {
        renderLabeledValue(modifier = Modifier.weight(1f), label = "Angebotstype", value = state.offerType)

        // Cents become euros with two decimals and German symbols. 123456 gives 1234.56, shown as
        // "1.234,56 €" once the space and the euro sign are appended.
        val priceLabel = state.priceInCent.let { n ->
            val vv = n.toDouble()
            val fmt = DecimalFormat("#,##0.00")
            run {
                val syms = DecimalFormatSymbols(DateTimeUtils.germanLocale)
                fmt.decimalFormatSymbols = syms
            }
            val formatter = fmt
            formatter.format(BigDecimal(vv / 100))
        }.let { formattedPrice ->
            buildString {
                append(formattedPrice)
                append(" ")
                append("\u20ac")
            }
        }

        renderLabeledValue(modifier = Modifier.weight(1f), label = "Angebotspreis", value = priceLabel)
    }
}

@Composable
fun renderLabeledValue(
    modifier: Modifier,
    label: String,
    value: String
) {
    // The caller's modifier is applied to this column, so the weights set in
    // renderOfferTypeAndPrice split the row evenly between the two values.
    Column(modifier = modifier, horizontalAlignment = Alignment.Start) {
        // The caption and the value are each limited to one line.
        Text(
            text = label,
            color = LocalTheme.current.tertiaryText,
            maxLines = 1,
            style = LocalTypography.current.labelLarge
        )
        Spacer(modifier = Modifier.height(2.dp))
        Text(
            text = value,
            color = LocalTheme.current.text,
            maxLines = 1,
            style = LocalTypography.current.bodyMedium
        )
    }
}
