package unnamed

/** How a priced amount is billed, as the price label (SwitchingSupplier, kind 0) tells them apart. */
enum class AmountPricingRule {
    /** A price per unit: the label reads "<position> <unit> x <limit> €/<unit>". */
    PRICE_PER_UNIT,

    /** A price up to a limit: no label. */
    PRICE_FOR_LIMIT,
}

/** The unit an amount is counted in, by its display name (blank: no unit shown). */
data class AmountUnit(val name: String)

/**
 * A priced amount as the price label (SwitchingSupplier, kind 0) reads it: its [priceRule], its [itemUnit],
 * its price [limit] in cents (hundredths; null prints as 0,00) and its [position] (the count before the unit).
 */
data class AmountPricing(
    val priceRule: AmountPricingRule,
    val itemUnit: AmountUnit,
    val limit: Int?,
    val position: Int,
)
