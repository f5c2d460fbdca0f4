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
) {
    /** The templates in the order the quote loader (QuoteLoadCoroutine) passes them: the name around the entries. */
    constructor(lastName: String, quoteTemplateEntries: List<QuoteTemplateEntry>, salutation: String) :
        this(quoteTemplateEntries, lastName, salutation)
}
