package unnamed

/**
 * How a discount is given: an amount in euro or a percentage; [symbol] is shown beside the amount, [label] names it
 * in the editor's selector and above the amount.
 */
enum class AmountType(val symbol: String, val label: String) {
    EURO("€", "Euro"),
    PERCENT("%", "Prozent"),
}
