package unnamed

/**
 * The price rule of a quote: a flat price, a price per hour or a price per unit (stored by name;
 * PER_UNIT is the loaded quote's "per_unit", whose price MapPriceDetailsToDomain reduces by its discount).
 */
enum class PriceUnit {
    FLAT,
    PER_HOUR,
    PER_UNIT,
}
