/*
 * Immutable question and answer pair, with the value-based equality and copy that data classes
 * provide.
 */
package unnamed

data class EnquiryDetailItem(
    val question: String,
    val answer: String
)
