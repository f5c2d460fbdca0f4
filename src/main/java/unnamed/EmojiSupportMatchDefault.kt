/*
 * Inline wrapper over an Int whose default and defaultValue() are 0; toString prints a fixed label
 * whatever the value.
 */
package unnamed

@JvmInline
value class EmojiSupportMatchDefault(private val value: Int = 0) {
    companion object {
        fun defaultValue() = EmojiSupportMatchDefault(0)

        fun isEqualTo(first: Int, second: Int): Boolean {
            return first == second
        }

    }

    override fun toString(): String {
        return "EmojiSupportMatch.Default"
    }
}
