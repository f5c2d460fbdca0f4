package unnamed

data class PlusActionItem(
    val icon: String,
    val label: String,
    val url: String,
    val color: String,
    val order: Int
) {
    /**
     * Takes order first. Properties and equality keep the primary-constructor order.
     */
    constructor(order: Int, icon: String, label: String, url: String, color: String) :
        this(icon, label, url, color, order)

    companion object {
        /** The constructor under the argument names ItemMappingCollector passes (id is the order, text the label). */
        operator fun invoke(id: Int, icon: String, text: String, url: String, color: String): PlusActionItem =
            PlusActionItem(icon, text, url, color, id)
    }
}
