/*
 * Inline wrapper over a packed Long whose toString names the unit by comparing the whole value
 * with three fixed constants.
 */
package unnamed

@JvmInline
public value class TextUnit2(public val packedValue: Long) {
    override fun toString(): String {
        return describe(packedValue)
    }
    companion object {
        fun isEqual(first: Long, second: Long): Boolean {
            return (first == second)
        }
        // The unit type is kept in the upper 32 bits: 0 = unspecified, 1 = sp, 2 = em.
        fun describe(value: Long): String {
            // Only exact matches count: 4294967296 is 1 shl 32 and 8589934592 is 2 shl 32. Any
            // value with a nonzero lower half therefore prints Invalid.
            return if (isEqual(value, 0L)) {
                "Unspecified"
            } else {
                if (isEqual(value, 4294967296L)) {
                    "Sp"
                } else {
                    if (isEqual(value, 8589934592L)) {
                        "Em"
                    } else {
                        "Invalid"
                    }
                }
            }
        }
    }
}
