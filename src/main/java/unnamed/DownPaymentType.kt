package unnamed

/**
 * How a down payment is given: as an amount in euro or as a percentage of the price. The symbol
 * labels the choice.
 */
enum class DownPaymentType(val symbol: String) {
    EURO("€"),
    PERCENT("%"),
}
