package unnamed

/**
 * The edit-quote down payment's unit label (DownPaymentState2.currencyLabel): the symbol of the
 * chosen unit, "€" for EURO and "%" for PERCENT.
 */
class CurrencyLabelCalculation(private val state: DownPaymentState2) : () -> String {
    override fun invoke(): String = state.currency.value.symbol
}
