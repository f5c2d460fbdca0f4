package unnamed

/** One line of a quote's item group: its text, its amount and its label. */
data class AttachmentData(
    val description: String,
    val value: String,
    val tag: String,
)
