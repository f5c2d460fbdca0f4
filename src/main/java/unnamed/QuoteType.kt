/*
 * Pairs an id string with a text string; equality compares both.
 */
package unnamed

data class QuoteType(
    val id: String,
    val text: String,
)
