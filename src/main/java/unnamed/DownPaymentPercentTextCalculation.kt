package unnamed

import androidx.compose.runtime.IntState

/**
 * The hint under the edit-quote down payment row (DownPaymentState2.downPaymentPercentText): what the
 * entered down payment is in the other unit, measured against the items' total cost. An amount in euros
 * shows its share of the total (e.g. 25000 of 100000 cents gives "25 %"), a percentage shows its amount
 * (e.g. 30 of 100000 cents gives "300,00 €"). Blank (the hint then takes no space) while no down payment
 * is required or the total is not above 0.
 */
class DownPaymentPercentTextCalculation(
    private val state: DownPaymentState2,
    private val totalItemCostInCents: IntState,
) : () -> String {
    override fun invoke(): String {
        val total = totalItemCostInCents.intValue
        if (!state.isDownPaymentRequired.value || total <= 0) return ""
        return when (state.currency.value) {
            ButtonState.EURO -> {
                val percent = state.downPaymentAmountInCent.value.coerceAtLeast(0).toLong() * 100 / total
                formatPercentage(percent.toUInt(), ButtonState.PERCENT.symbol)
            }
            ButtonState.PERCENT -> {
                val cents = total.toLong() * state.downPaymentAmountInPercent.value.coerceAtLeast(0) / 100
                formatAmount(cents.toULong(), ButtonState.EURO.symbol)
            }
        }
    }
}
