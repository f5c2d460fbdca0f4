/*
 * Stores a text range as one packed `Long` and reads it through companion functions that take the
 * raw `Long`. The two halves need not be in order: `getStart` and `getEnd` take their min and max,
 * `isReversed` tells which half is larger, and `toString` shows them as stored.
 */
package unnamed

@kotlin.jvm.JvmInline
value class TextRange(
    val packedValue: Long
) {

    override fun toString(): String = toFormattedString(packedValue)

    companion object {

        const val ZERO_INDEX: Int = 0

        val ZERO: TextRange = textRangeOf(0, 0)

        /** The same empty range under Compose's name. */
        val Zero: TextRange get() = ZERO

        fun contains(
            packedStartA: Long,
            packedEndB: Long
        ): Boolean {
            // True when B's bounds lie inside A's, both ends inclusive. For example, A = (2, 8)
            // and B = (8, 3) give 2 ≤ 3 and 3 ≤ 8, so the result is true.
            return getStart(packedStartA) <= getStart(packedEndB) && getEnd(packedEndB) <= getEnd(
                packedStartA
            )
        }

        fun isSameRange(
            packedA: Long,
            packedB: Long
        ) = packedA == packedB

        fun isCollapsed(
            packedValue: Long
        ): Boolean {
            return (packedValue shr 32).toInt() == (packedValue and 0xffffffffL).toInt()
        }

        fun length(
            packedValue: Long
        ): Int {
            // Never negative, because the end is the larger half: stored (7, 3) gives 7 − 3 = 4.
            return getEnd(packedValue) - getStart(packedValue)
        }

        fun getEnd(
            packedValue: Long
        ): Int {
            return maxOf((packedValue shr 32).toInt(), (packedValue and 0xffffffffL).toInt())
        }

        fun getStart(
            packedValue: Long
        ): Int {
            return minOf((packedValue shr 32).toInt(), (packedValue and 0xffffffffL).toInt())
        }

        fun isReversed(
            packedValue: Long
        ): Boolean {
            return (packedValue shr 32).toInt() > (packedValue and 0xffffffffL).toInt()
        }

        fun toFormattedString(
            packedValue: Long
        ): String {
            return "TextRange(${(packedValue shr 32).toInt()}, ${
                (packedValue and 0xffffffffL).toInt()
            })"
        }
    }
}

/** The range from [first] to [second]: the first offset in the upper 32 bits, the second in the lower. */
fun textRangeOf(first: Int, second: Int): TextRange = TextRange(packTextRange(first, second))
