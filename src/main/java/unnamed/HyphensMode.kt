/*
 * Inline wrapper for an Int hyphenation setting whose toString names it: 1 is None, 2 is Auto,
 * Integer.MIN_VALUE is Unspecified.
 */
package unnamed

@JvmInline
value class HyphensMode(val value: Int) {
    override fun toString(): String {
        return describe(value)
    }

    companion object {
        fun isSameValue(i: Int, i2: Int): Boolean {
            return i == i2
        }

        fun describe(i: Int): String {
            return if (isSameValue(i, 1)) {
                "Hyphens.None"
            } else if (isSameValue(i, 2)) {
                "Hyphens.Auto"
            } else {
                // Any other value, for example 0 or 3, reads as Invalid.
                if (!isSameValue(i, Integer.MIN_VALUE)) {
                    return "Invalid"
                }
                "Hyphens.Unspecified"
            }
        }
    }
}
