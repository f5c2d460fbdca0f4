package unnamed

/** One price of a price group: its key, label and value text, with an optional description. */
data class PriceInfo(
    val key: String,
    val label: String,
    val value: String,
    val description: String? = null,
)
