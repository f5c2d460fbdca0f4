/*
 * Builds a hint text for a down-payment field, only when a down payment is required and the
 * currency is euro. The first matching check picks the message and the cent amount it shows,
 * formatted with two decimals in the app locale; if none matches, the result is an empty string.
 */
package unnamed

import androidx.compose.runtime.IntState as IntValueState
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

// ─── Price text factory ───────────────────────────────────────────────────────

class PriceTextFactory(
    private val state: DownPaymentState2,
    private val amountState: IntValueState
) : () -> String {
    override fun invoke(): String {
        val s = state
        var result = ""
        if (s.isDownPaymentRequired.value &&
            s.currency.value == ButtonState.EURO
        ) {
            // Tried in order, so an amount within this limit never reaches the flat or hourly
            // checks; the limit is shown divided by 100.
            if (s.downPaymentAmountInCent.value > 0 &&
                s.downPaymentAmountInCent.value <= s.minDownPaymentPercent
            ) {
                val format = DecimalFormat("#,##0.00")
                format.decimalFormatSymbols = DecimalFormatSymbols(DateTimeUtils.locale)
                // With a locale using comma grouping and a decimal point, 123456 gives 1,234.56;
                // the pattern always keeps two decimals and groups thousands.
                val amount = format.format(BigDecimal(s.minDownPaymentPercent.toDouble() / 100))
                val context = requireNotNull(ActivityContextHolder.current() ?: ApplicationHolder2.context())
                result = context.resources.getString(2131952248, amount)
            } else if (s.downPaymentAmountInCent.value > amountState.value &&
                s.priceRule.value == PriceUnit.FLAT
            ) {
                val format = DecimalFormat("#,##0.00")
                format.decimalFormatSymbols = DecimalFormatSymbols(DateTimeUtils.locale)
                val amount = format.format(BigDecimal(amountState.value.toDouble() / 100))
                val context = requireNotNull(ActivityContextHolder.current() ?: ApplicationHolder2.context())
                // Unlike the first message, both later ones append a euro sign, showing the flat
                // cap from amountState or the hourly minimum.
                result = context.resources.getString(2131952247, "$amount \u20ac")
            } else if (s.downPaymentAmountInCent.value > s.minDownPaymentInCent &&
                s.priceRule.value == PriceUnit.PER_HOUR
            ) {
                val format = DecimalFormat("#,##0.00")
                format.decimalFormatSymbols = DecimalFormatSymbols(DateTimeUtils.locale)
                val amount = format.format(BigDecimal(s.minDownPaymentInCent.toDouble() / 100))
                val context = requireNotNull(ActivityContextHolder.current() ?: ApplicationHolder2.context())
                result = context.resources.getString(2131952247, "$amount \u20ac")
            }
        }
        return result
    }
}
