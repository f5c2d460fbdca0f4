/*
 * Renders a price summary for an amount held in cents. It shows a header row with the label and
 * the formatted total, then either a small-business hint or a tax row that cross-fades between
 * gross and net modes. In net mode only, an animated block adds the tax-inclusive total and an
 * info note. Every amount comes from totalCostInCents, with selectionIndex used as a percentage
 * rate. Each is divided by 100 and formatted with two decimals, using the separators of
 * DateTimeUtils.germanLocale.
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

@Composable
fun GrossNetSection(state: PriceInputState) {
    // Read once and reused below, so every displayed amount, total, tax or tax-inclusive total, is
    // derived from this single cent value.
    val totalCost = state.totalCostInCents.value

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 16.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // Small-business mode replaces the price label with a fixed text; otherwise the
            // selected mode's own label resource is inserted into the generic label string.
            val headerText = if (state.isSmallBusiness.value) {
                stringResource(id = R.string.gross_net_is_small_business)
            } else {
                stringResource(
                    R.string.gross_net_price_label,
                    stringResource(id = state.grossNetSelection.value.labelRes),
                )
            }

            Text(
                text = headerText,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodyLarge,
            )

            // A new formatter is built on each composition; the pattern always shows two decimals
            // and groups thousands, and only the separator characters come from the given locale
            // rather than the device.
            val totalCostDecimalFormat = DecimalFormat("#,##0.00")
            totalCostDecimalFormat.decimalFormatSymbols =
                DecimalFormatSymbols(DateTimeUtils.germanLocale)
            // Cents become the currency unit by dividing by 100 as a double, e.g. 123456 becomes
            // 1234.56; DecimalFormat then rounds to two places with its default half-even mode, so
            // small floating error does not show.
            val totalCostFormatted =
                totalCostDecimalFormat.format(BigDecimal(totalCost.toDouble() / 100))
            Text(
                text = "$totalCostFormatted €",
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodyLarge,
            )
        }

        Spacer(modifier = Modifier.height(4.dp))

        // In small-business mode no tax row is shown at all, only the hint, aligned to the end of
        // the row.
        if (state.isSmallBusiness.value) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
            ) {
                Text(
                    text = stringResource(id = R.string.gross_net_small_business_hint),
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        } else {
            // Crossfade passes the lambda the mode being drawn as it, which during a transition
            // can still be the old mode, so the branches use it rather than reading the state
            // again.
            Crossfade(
                targetState = state.grossNetSelection.value,
                label = "GrossNetTextCrossfade"
            ) {
                when (it) {
                    ConnectionType.GROSS -> {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                        ) {
                            // Treats the total as gross and takes out the tax it contains: total
                            // minus total divided by (1 + rate/100). Example: 11900 cents at
                            // selectionIndex 19 gives 11900 - 10000 = 1900, shown as 19 with two
                            // decimals.
                            val netAmount = totalCost.toFloat() - (totalCost / (1 + (state.selectionIndex / 100f)))

                            Text(
                                text = stringResource(R.string.gross_net_tax_gross, state.selectionIndex),
                                style = MaterialTheme.typography.bodyMedium,
                            )

                            val netAmountDecimalFormat = DecimalFormat("#,##0.00")
                            netAmountDecimalFormat.decimalFormatSymbols =
                                DecimalFormatSymbols(DateTimeUtils.germanLocale)
                            val netAmountFormatted =
                                netAmountDecimalFormat.format(BigDecimal(netAmount.toDouble() / 100))

                            Text(
                                text = "$netAmountFormatted €",
                                style = MaterialTheme.typography.bodyMedium,
                            )
                        }
                    }

                    ConnectionType.NET -> {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                        ) {
                            // Treats the total as net and computes the tax to add on top: total
                            // times (1 + rate/100) minus total. Example: 10000 cents at
                            // selectionIndex 19 gives 11900 - 10000 = 1900.
                            val vatAmount =
                                (1 + (state.selectionIndex / 100f)) * totalCost.toFloat() - totalCost

                            Text(
                                text = stringResource(R.string.gross_net_tax_net, state.selectionIndex),
                                style = MaterialTheme.typography.bodyMedium,
                            )

                            val vatAmountDecimalFormat = DecimalFormat("#,##0.00")
                            vatAmountDecimalFormat.decimalFormatSymbols =
                                DecimalFormatSymbols(DateTimeUtils.germanLocale)
                            val vatAmountFormatted =
                                vatAmountDecimalFormat.format(BigDecimal(vatAmount.toDouble() / 100))

                            Text(
                                text = "$vatAmountFormatted €",
                                style = MaterialTheme.typography.bodyMedium,
                            )
                        }
                    }
                }

            }
        }

        // The tax-inclusive total and the info note appear only in net mode outside small
        // business; AnimatedVisibility animates them in and out whenever either value changes.
        AnimatedVisibility(
            visible = state.grossNetSelection.value == ConnectionType.NET &&
                    state.isSmallBusiness.value.not()
        ) {
            Column {
                Spacer(modifier = Modifier.height(4.dp))

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    Text(
                        text = stringResource(id = R.string.gross_net_including_tax),
                        style = MaterialTheme.typography.bodyMedium,
                    )

                    // Tax-inclusive total from the net amount: 10000 cents at selectionIndex 19
                    // gives 11900, formatted after dividing by 100.
                    val totalAmount = totalCost.toFloat() * (1 + (state.selectionIndex / 100f))

                    val totalAmountDecimalFormat = DecimalFormat("#,##0.00")
                    totalAmountDecimalFormat.decimalFormatSymbols =
                        DecimalFormatSymbols(DateTimeUtils.germanLocale)
                    val totalAmountFormatted =
                        totalAmountDecimalFormat.format(BigDecimal(totalAmount.toDouble() / 100))

                    Text(
                        text = "$totalAmountFormatted €",
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }

                Spacer(modifier = Modifier.height(6.dp))

                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // contentDescription is null, so accessibility services treat the icon as
                    // decorative and read only the text beside it.
                    Image(
                        painter = painterResource(id = R.drawable.ic_info_outlined),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = 4.dp)
                    )
                    Text(
                        text = stringResource(id = R.string.gross_net_tax_info_text),
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
        }
    }
}
