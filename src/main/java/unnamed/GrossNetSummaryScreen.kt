/*
 * Renders a price summary from a GrossNetSummaryState: a bold row with a gross/net prefix and the
 * main amount, then a secondary line chosen by the small-business flag and the current
 * ConnectionType selection, and, for NET only, an animated total block. Amounts are integer
 * hundredths read from costWithVat and divided by 100 before formatting with German decimal
 * symbols. Secondary amounts combine that value with getCostWithMargin(), used as a percentage.
 * State values are read during composition, so changes to costWithVat, isSmallBusiness or the
 * gross/net selection recompose the parts that read them.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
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
// This summary's price input: another class than the tree's QuoteInputState under the same name.
import unnamed.GrossNetSummaryState as QuoteInputState

/**
 * Screen showing the price calculation summary while indicating net or gross price
 */
object GrossNetSummaryScreen {

    /**
     * Screen for displaying a summary of the price calculation data.
     * @param state Is the main [QuoteInputState] where the current calculation includes the vat.
     */
    @JvmStatic
    @Composable
    fun GrossNetSummary(state: QuoteInputState) {
        val typography = MaterialTheme.typography
        val flatPricingDataState = state.flatPriceConfigurationState
        val smallBusiness = state.isSmallBusiness
        // Read once per composition; the Int counts hundredths, so 12345 is later shown as 123,45.
        val costWithVAT: Int = state.costWithVat.value
        val currentLocalGrossNetSelection = flatPricingDataState.grossNetSelection

        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 16.dp)) {

            Row(modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween) {

                val costNumberFormatter =
                    DecimalFormat("#,##0.00").also {
                        // German-locale symbols give '.' for grouping and ',' for decimals, so
                        // 1234567 hundredths become "12.345,67"; DecimalFormat rounds half-even to
                        // two places.
                        it.decimalFormatSymbols = DecimalFormatSymbols(DateTimeUtils.germanLocale)
                    }

                // Formatted Print Amount
                val finalCostNumberString =
                    costNumberFormatter.format(BigDecimal(costWithVAT.toDouble() / 100))

                // net or gross text
                val pricePrefix =
                    if (smallBusiness.value)
                        // Small businesses always get the plain gross label, whatever the
                        // selection; otherwise the prefix wraps the selected ConnectionType's
                        // label resource.
                        stringResource(R.string.sd_gross)
                    else
                        stringResource(R.string.create_renovation_flat_renovation_sd_price_prefix_formatting,
                            stringResource(currentLocalGrossNetSelection.value.resId))

                Text(text = "$pricePrefix",
                    style = typography.bodyLarge,
                    fontWeight = FontWeight.Bold)

                // Cost of Renovation
                Text(text = "$finalCostNumberString €",
                    style = typography.bodyLarge,
                    fontWeight = FontWeight.Bold)
            }
            Spacer(modifier = Modifier.height(4.dp))

            // Fade in/fade out additional amount text
            when (smallBusiness.value) {
                // In the small-business case only a right-aligned refundable-VAT note is shown,
                // and the gross/net crossfade is skipped.
                true -> {
                    Row(modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.End) {

                        Text(text = stringResource(R.string.sd_vat_refundable),
                            style = typography.bodyMedium)
                    }
                }
                false -> {
                    // Crossfade is keyed on the selection, so switching between GROSS and NET
                    // fades between the two rows; getCostWithMargin() is read again inside the
                    // content for each state being drawn.
                    Crossfade(targetState = currentLocalGrossNetSelection.value,
                        label = "GrossNetTextCrossfade") { currentValue ->
                        val costWithMargin = state.getCostWithMargin()
                        when (currentValue) {
                            ConnectionType.GROSS -> {
                                val defaultCost = state.defaultCost
                                // defaultCost fills the description's format argument.
                                val amountNetCostString =
                                    stringResource(R.string.sd_gross_price_include_vat_desc, defaultCost)

                                val costNetNumberFormatter =
                                    DecimalFormat("#,##0.00").also {
                                        it.decimalFormatSymbols = DecimalFormatSymbols(DateTimeUtils.germanLocale)
                                    }
                                // Removes the margin factor from the main amount and shows the
                                // difference: 11900 with a margin of 119 gives 11900 − 11900 /
                                // 1.19 = 1900, shown as 19,00. Float arithmetic can add small
                                // rounding errors, and a margin of 0 makes the quotient infinite,
                                // which the BigDecimal constructor rejects with
                                // NumberFormatException.
                                val costNetNumberString =
                                    costNetNumberFormatter.format(BigDecimal((costWithVAT.toFloat() -
                                        costWithVAT.toFloat() /
                                        (costWithMargin / 100f)).toDouble() / 100.0))

                                Row(modifier = Modifier.fillMaxWidth(),
                                    horizontalArrangement = Arrangement.SpaceBetween) {

                                        Text(text = amountNetCostString,
                                            style = typography.bodyMedium)
                                        Text(text = "$costNetNumberString €",
                                            style = typography.bodyMedium)
                                }
                            }
                            ConnectionType.NET -> {
                                val defaultCost = state.defaultCost
                                val amountNetCostString =
                                    stringResource(R.string.sd_net_price_exclude_vat_desc, defaultCost)

                                val costNetNumberFormatter =
                                    DecimalFormat("#,##0.00").also {
                                        it.decimalFormatSymbols = DecimalFormatSymbols(DateTimeUtils.germanLocale)
                                    }
                                // Applies the margin as a percentage of the main amount: 10000
                                // with a margin of 119 gives 11900.
                                val vatPercentageValue =
                                    costWithMargin * costWithVAT.toFloat() / 100f
                                // Shows only the added part: 11900 − 10000 = 1900 hundredths, i.e.
                                // 19,00.
                                val costNetNumberString =
                                    costNetNumberFormatter.format(BigDecimal((vatPercentageValue - costWithVAT.toFloat()).toDouble() / 100.0))

                                Row(modifier = Modifier.fillMaxWidth(),
                                    horizontalArrangement = Arrangement.SpaceBetween) {

                                    Text(text = amountNetCostString,
                                        style = typography.bodyMedium,)
                                    Text(text = "$costNetNumberString €",
                                        style = typography.bodyMedium,)
                                }
                            }
                        }
                    }
                }
            }
            // These values are read again here because this block sits outside the Crossfade and
            // decides its own visibility.
            val smallBusinessValue = smallBusiness.value
            val currentPriceType = currentLocalGrossNetSelection.value
            // The total block appears only for NET without small business, and it animates in and
            // out whenever either value changes.
            AnimatedVisibility(visible = currentPriceType == ConnectionType.NET && !smallBusinessValue) {
                Column {
                    Spacer(modifier = Modifier.height(4.dp))
                    Row(modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween) {

                        // An empty argument array formats the string with no arguments.
                        Text(text = stringResource(R.string.sd_total_vat, *emptyArray<Any>()),
                            style = typography.bodyMedium)
                        // The same product as the NET row's intermediate value, shown in full: 119
                        // × 10000 / 100 = 11900 hundredths, i.e. 119,00.
                        val totalVatValue = state.getCostWithMargin() * costWithVAT.toFloat() / 100f
                        val totalVatNumberFormatter =
                            DecimalFormat("#,##0.00").also {
                                it.decimalFormatSymbols = DecimalFormatSymbols(DateTimeUtils.germanLocale)
                            }
                        val totalVatNumberString =
                            totalVatNumberFormatter.format(BigDecimal(totalVatValue.toDouble() / 100))
                        Text(text = "$totalVatNumberString €",
                            style = typography.bodyMedium)
                    }
                    Spacer(modifier = Modifier.height(6.dp))
                    Row(verticalAlignment = Alignment.CenterVertically) {

                        // A null content description marks the icon as decorative next to the
                        // explanatory text.
                        Image(painter = painterResource(R.drawable.ic_listing_info),
                            contentDescription = null,
                            modifier = Modifier.padding(end = 4.dp))
                        Text(text = stringResource(R.string.sd_gross_price_desc),
                            style = typography.bodySmall)
                    }
                }
            }
        }
    }
}

/** The gross/net choice's label on the price prefix ("Price (Gross)"): its [labelRes]. */
private val ConnectionType.resId: Int get() = labelRes
