package unnamed

/** How a quote is priced: one flat price or a price per hour. */
enum class PriceType {
    PRICE_FLAT,
    PRICE_PER_HOUR,
}
