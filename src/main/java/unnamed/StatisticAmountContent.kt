/*
 * Composable that shortens a cent amount to a German-locale string with Mrd., Mio. or Tsd.
 * suffixes, inserts it into a string resource and shows it as secondary text above an 8-unit
 * spacer.
 */
package unnamed

import android.content.ContextWrapper
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import kotlin.math.abs

@Composable
fun AnimatedVisibilityScope.StatisticAmountContent(summary: PriceInputState2) {
    val cents = summary.amountInCents.toDouble()
    val value = (cents / 100f)
    // Thresholds compare the absolute value, so negative amounts get suffixes too; e.g. 150000000
    // cents is 1500000.0, reaching the Mio. branch, where mio is 1.5 and isWholeNumber decides
    // between the %.0f and %.1f patterns.
    val formattedAmount = when {
        abs(value) >= 1_000_000_000 -> {
            val bn = (value / 1_000_000_000f)
            if (bn.toFloat().isWholeNumber()) String.format(AppLocale.germanLocale, "%.0f Mrd.", bn)
            else String.format(AppLocale.germanLocale, "%.1f Mrd.", bn)
        }

        abs(value) >= 1_000_000 -> {
            val mio = (value / 1_000_000f)
            if (mio.toFloat().isWholeNumber()) String.format(AppLocale.germanLocale, "%.0f Mio.", mio)
            else String.format(AppLocale.germanLocale, "%.1f Mio.", mio)
        }

        abs(value) >= 1_000 -> {
            val tsd = (value / 1_000f)
            if (tsd.toFloat().isWholeNumber()) String.format(AppLocale.germanLocale, "%.0f Tsd.", tsd)
            else String.format(AppLocale.germanLocale, "%.1f Tsd.", tsd)
        }

        else -> {
            // Below 1000 the full amount shows with grouping and exactly two decimals.
            val dtFormat = DecimalFormat("#,##0.00").apply {
                decimalFormatSymbols = DecimalFormatSymbols(AppLocale.germanLocale)
            }
            dtFormat.format(BigDecimal(cents / 100))
        }
    }
    // Falls back to the second context source when the first one is not available
    val contextWrapper: ContextWrapper = currentContextWrapper() ?: requireNotNull(applicationContextWrapper())
    // The formatted text fills the format argument of the stats amount string.
    val amount = contextWrapper.resources.getString(R.string.flows_requests_form_offer_stats_amount, formattedAmount)
    Column(
        modifier = Modifier.Companion,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Companion.Start
    ) {
        Text(
            text = amount,
            color = Palette.ValueSecondary.toColor(),
            style = Typography.B2Regular.toTextStyle(),
        )
        VerticalSpacer(Modifier.Companion, 8)
    }
}
