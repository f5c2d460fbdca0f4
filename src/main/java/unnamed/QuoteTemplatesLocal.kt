/*
 * Holds the title and message text of one quote template.
 */
package unnamed

data class QuoteTemplatesLocal(
    val title: String,
    val message: String
)
