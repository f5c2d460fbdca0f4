/*
 * Pairs a headline string with its content string, both read-only.
 */
package unnamed

class HeadlineContent(
    val headline: String,
    val content: String
)
