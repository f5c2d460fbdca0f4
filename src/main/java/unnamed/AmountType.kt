package unnamed

/** How a discount is given: an amount in euro or a percentage; [symbol] is shown beside it. */
enum class AmountType(val symbol: String) {
    EURO("€"),
    PERCENT("%"),
}
