/*
 * Wraps a Long holding two 32-bit ints, the high half first and the low half second, with helpers
 * that merge, add, subtract, compare and print such packed pairs.
 */
package unnamed

import kotlin.jvm.JvmInline

@JvmInline
value class LongValueBox(val value: Long) {
    override fun toString() = toOffsetString(value)

    companion object {
        inline fun copyPacked(x: Int, y: Int, mask: Int, packed: Long): Long {
            // Mask bit 1 takes the high half from packed and bit 2 the low half; e.g. mask 2 keeps
            // x and copies packed's low half.
            val px = if (mask and 1 != 0) packed.shr(32).toInt() else x
            val py = if (mask and 2 != 0) (packed and 0xFFFFFFFFL).toInt() else y
            return (px.toLong() shl 32) or (py.toLong() and 0xFFFFFFFFL)
        }
        inline fun areEqual(a: Long, b: Long): Boolean = a == b
        fun minus(l: Long, l1: Long): Long {
            // Each half is subtracted as a separate Int, so a borrow in the low half never reaches
            // the high half and overflow wraps within 32 bits.
            val hi = (l ushr 32).toInt() - (l1 ushr 32).toInt()
            val lo = (l and 0xFFFFFFFFL).toInt() - (l1 and 0xFFFFFFFFL).toInt()
            return (hi.toLong() shl 32) or (lo.toLong() and 0xFFFFFFFFL)
        }

        fun plus(l: Long, l1: Long): Long {
            val hi = (l ushr 32).toInt() + (l1 ushr 32).toInt()
            val lo = (l and 0xFFFFFFFFL).toInt() + (l1 and 0xFFFFFFFFL).toInt()
            return (hi.toLong() shl 32) or (lo.toLong() and 0xFFFFFFFFL)
        }

        // The text starts with the high half and a comma; the low half and the closing parenthesis
        // go to appendAndBuild.
        fun toOffsetString(l: Long): String = TextBuilders.appendAndBuild(StringBuilder().append(
            '('
        ).append((l ushr 32).toInt()).append(", "),
            (l and 0xFFFFFFFFL).toInt(),
            ')'
        )
    }
}
