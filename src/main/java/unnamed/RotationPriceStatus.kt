package unnamed

/**
 * The provider rotation's price status that StatusTextContent labels (all prices / no prices): the second class
 * flattened into the name PriceUnit, under its own name (StatusTextContent imports it as PriceUnit).
 */
enum class RotationPriceStatus {
    ALL_PRICES,
    NO_PRICES,
}
