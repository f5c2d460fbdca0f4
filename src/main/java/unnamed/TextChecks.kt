/*
 * Null-tolerant presence checks: each returns false for null or empty text and never throws.
 */
package unnamed

/** Null-safe checks whether a text holds anything. */
object TextChecks {
    @JvmStatic fun isNotEmpty(text: CharSequence?): Boolean = !text.isNullOrEmpty()
    @JvmStatic fun hasText(text: CharSequence?): Boolean = !text.isNullOrEmpty()
    @JvmStatic fun isPresent(text: CharSequence?): Boolean = !text.isNullOrEmpty()
    @JvmStatic fun hasContent(text: CharSequence?): Boolean = !text.isNullOrEmpty()
    /**
     * Also false for whitespace-only text such as "  ", which the four checks above accept.
     */
    @JvmStatic fun isNotBlank(text: CharSequence?): Boolean = !text.isNullOrBlank()
}
