package unnamed

/** How a quote draft's down payment is given: a flat amount or a percentage (stored as "FLAT" / "PERCENT"). */
enum class DownPaymentPriceRule {
    EURO,
    PERCENT,
}
