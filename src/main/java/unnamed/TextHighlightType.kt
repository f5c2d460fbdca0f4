/*
 * Inline wrapper for an Int highlight type, printed with its raw value.
 */
package unnamed

@JvmInline
value class TextHighlightType(val value: Int) {
    override fun toString(): String {
        return "TextHighlightType(value=$value)"
    }
}
