/*
 * Null-or-blank checks; requireNotBlank throws IllegalArgumentException, with distinct messages
 * for null and blank input.
 */
package unnamed

object StringValidation {
    fun isNotNullOrBlank(sequence: CharSequence?): Boolean {
        return !(sequence == null || sequence.isBlank())
    }

    fun requireNotBlank(s: String?) {
        requireNotNull(s) { "Required value was null." }
        require(!s.isBlank()) { "Required value was blank." }
    }
}
