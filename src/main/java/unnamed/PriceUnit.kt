package unnamed

/** The price rule of a quote: a flat price or a price per hour (stored by name). */
enum class PriceUnit {
    FLAT,
    PER_HOUR,
}
