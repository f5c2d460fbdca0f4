package unnamed

class EnquiryFilterState(flags: Int = 0) {
    /**
     * Each instance creates its own holder and distance value; nothing is shared.
     */
    val categoriesStates: ListStateHolder<ItemCategory> = ListStateHolder<ItemCategory>()

    val enquiryDistance: MutableValue<String> = ValueStates.mutableValueOf("")

    /**
     * Whether the flat price input is valid: at least one item group, and none whose title is blank, whose cost
     * is missing or whose items are over the limit (each group's error states).
     */
    val isInputValueValid: Boolean
        get() = categoriesStates.isNotEmpty() &&
            categoriesStates.none { it.headerState.value || it.totalState.value || it.itemsState.value }
}
