package unnamed

/**
 * The unit a quote item's amount is counted in. The cost editor's files name it ItemCategory (entries,
 * label, title, code, KILOMETER, OTHER) by an import alias, because ItemCategory is also the item group's
 * state class. Only the units the code names are listed; OTHER comes first, the editor's default.
 */
enum class QuoteItemUnit(val code: String, val label: String) {
    OTHER("", "Sonstiges"),
    KILOMETER("km", "Kilometer");

    /** [label] under the name the amount line reads. */
    val title: String get() = label

    /** [code] under the name the amount input shows after the number. */
    val suffix: String get() = code
}
