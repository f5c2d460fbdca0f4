package unnamed

/**
 * Represents a template entry for a quote.
 *
 * @property title The title of the template.
 * @property message The message content of the template.
 */
data class QuoteTemplateEntry(val title: String, val message: String)
