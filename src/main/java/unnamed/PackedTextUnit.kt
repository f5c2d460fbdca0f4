package unnamed

/**
 * A compose text unit (sp, em or unspecified) packed into a Long as the text styles keep it: the
 * unit type in the high 32 bits (0 unspecified, 1 sp, 2 em), the float value's bits in the low 32.
 */
class PackedTextUnit private constructor() {
    companion object {
        private const val TYPE_SP = 1L shl 32
        private const val TYPE_EM = 2L shl 32

        /** TextUnit.Unspecified: no unit, a NaN value. */
        fun unspecified(): Long = Float.NaN.toRawBits().toLong() and 0xFFFFFFFFL

        fun equalsPacked(first: Long, second: Long): Boolean = first == second

        /** As TextUnit prints itself: "Unspecified", "16.0.sp" or "0.5.em". */
        fun describe(packed: Long): String {
            val value = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
            return when (packed and (0xFFL shl 32)) {
                TYPE_SP -> "$value.sp"
                TYPE_EM -> "$value.em"
                else -> "Unspecified"
            }
        }
    }
}
