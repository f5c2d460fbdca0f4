package unnamed

/** How a quote's discount value is meant: an amount in euro or a percentage. */
enum class DiscountValueType {
    EURO,
    PERCENT,
}
