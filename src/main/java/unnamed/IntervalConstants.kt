package unnamed

/**
 * A text range packed into a Long (start in the high, end in the low 32 bits), as Compose's TextRange
 * packs it; the companion reads packed values.
 */
@JvmInline
value class IntervalConstants(val packedValue: Long) {
    companion object {
        /** The empty range at offset 0. */
        val zero: Long = 0L

        fun start(packed: Long): Int = (packed shr 32).toInt()

        fun end(packed: Long): Int = (packed and 0xffffffffL).toInt()

        /** The left edge of the range, whichever way it runs. */
        fun getStart(packed: Long): Int = minOf(start(packed), end(packed))

        /** The right edge of the range, whichever way it runs. */
        fun getEnd(packed: Long): Int = maxOf(start(packed), end(packed))

        fun isCollapsed(packed: Long): Boolean = start(packed) == end(packed)

        fun isEqual(a: Long, b: Long): Boolean = a == b

        fun isSameRange(a: Long, b: Long): Boolean = a == b
    }
}
