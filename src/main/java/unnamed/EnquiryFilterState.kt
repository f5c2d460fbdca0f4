package unnamed

class EnquiryFilterState(flags: Int = 0) {
    /**
     * Each instance creates its own holder and distance value; nothing is shared.
     */
    val categoriesStates: ListStateHolder<ItemCategory> = ListStateHolder<ItemCategory>()

    val enquiryDistance: MutableValue<String> = ValueStates.mutableValueOf("")
}
