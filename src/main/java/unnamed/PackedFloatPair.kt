/*
 * Packs the raw bits of two floats into one Long, with x high and y low.
 */
package unnamed

@JvmInline
value class PackedFloatPair(val packedValue: Long) {

    companion object {
        val Unspecified = pack(Float.NaN, Float.NaN)

        fun pack(x: Float, y: Float): Long {
            val xl = java.lang.Float.floatToRawIntBits(x).toLong() shl 32
            // Masking stops y's sign extension from overwriting x's bits.
            val yl = java.lang.Float.floatToRawIntBits(y).toLong() and 0xFFFFFFFFL
            return xl or yl
        }
    }
}
