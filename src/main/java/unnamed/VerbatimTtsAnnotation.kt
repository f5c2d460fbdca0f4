/*
 * Placeholder that carries a verbatim string and compares by value: two instances are equal
 * exactly when their verbatim strings match, and the hash follows the string.
 */
package unnamed

class VerbatimTtsAnnotation(
    val verbatim: String
) : AbstractPlaceholder() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerbatimTtsAnnotation) return false
        if (verbatim != other.verbatim) return false
        return true
    }

    override fun hashCode(): Int = verbatim.hashCode()

    override fun toString(): String = "VerbatimTtsAnnotation(verbatim=$verbatim)"
}
