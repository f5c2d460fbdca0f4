package unnamed

/** How a down payment is entered: as an amount in euros or as a percentage. */
enum class ButtonState(val text: String) {
    EURO("€"),
    PERCENT("%");

    /** The suffix of a formatted down payment amount or percentage: [text]. */
    val currencySymbol: String get() = text

    /** [currencySymbol], as the down payment input row reads it. */
    val symbol: String get() = text
}
