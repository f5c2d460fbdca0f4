package unnamed

/**
 * Value holder; as a data class, equality covers all four fields.
 */
data class QuoteTemplateLocal(
    val id: String,
    val url: String,
    val title: String,
    val message: String,
) {
    /** The template itself, as the overview's dialog action reads it (template.quoteTemplate.id). */
    val quoteTemplate: QuoteTemplateLocal get() = this
}
