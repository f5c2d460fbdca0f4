package unnamed

/**
 * Represents a quote template.
 *
 * @property quoteTemplateEntries The list of quote template entries.
 * @property lastName The last name of the person.
 * @property salutation The salutation of the person.
 */
data class QuoteTemplates(
    val quoteTemplateEntries: List<QuoteTemplateEntry> = listOf(),
    val lastName: String = "",
    val salutation: String = ""
)
