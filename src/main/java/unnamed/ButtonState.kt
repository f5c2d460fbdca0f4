package unnamed

/** How a down payment is entered: as an amount in euros or as a percentage. */
enum class ButtonState(val text: String) {
    EURO("€"),
    PERCENT("%"),
}
