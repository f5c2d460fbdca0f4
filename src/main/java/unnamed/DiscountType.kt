package unnamed

/**
 * Whether a price change lowers (DISCOUNT) or raises (SURCHARGE) the quote; the label names it in
 * the editor's selector.
 */
enum class DiscountType(val label: String) {
    DISCOUNT("Rabatt"),
    SURCHARGE("Aufschlag"),
}
