package unnamed

/** How a quote item is priced, with the label of its option in the unit selector. */
enum class ItemUnit(val label: String) {
    FLAT("pauschal"),
    PER_UNIT("pro Einheit");

    companion object {
        /** Every price rule, in the selector's order. */
        val all: List<ItemUnit> get() = entries
    }
}
