package unnamed

import kotlin.math.roundToInt

/** Conversions to packed IntOffsets (x in the high, y in the low 32 bits), as [IntOffsetMath] adds them. */
object IntOffsets {
    /** A packed Offset (x and y as float bits, x high) rounded to whole pixels (Compose's Offset.round). */
    @JvmStatic
    fun round(packed: Long): Long {
        val x = Float.fromBits((packed shr 32).toInt()).roundToInt()
        val y = Float.fromBits(packed.toInt()).roundToInt()
        return (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
    }
}
