package unnamed

/**
 * The edit-quote down payment's amount text (DownPaymentState2.downPaymentAmountText): the entered
 * amount in the chosen currency, cents as euros for EURO (e.g. 123456 gives "1.234,56 €"), the whole
 * percentage for PERCENT (e.g. "30 %"). [kind] is the compiled lambda's index; the state builds only
 * kind 0, this text.
 */
class DownPaymentAmountTextCalculation(
    private val state: DownPaymentState2,
    @Suppress("unused") private val kind: Int,
) : () -> String {
    override fun invoke(): String = when (val currency = state.currency.value) {
        ButtonState.EURO -> formatAmount(state.downPaymentAmountInCent.value.coerceAtLeast(0).toULong(), currency.symbol)
        ButtonState.PERCENT -> formatPercentage(state.downPaymentAmountInPercent.value.coerceAtLeast(0).toUInt(), currency.symbol)
    }
}
