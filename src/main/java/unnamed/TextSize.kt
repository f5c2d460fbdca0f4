package unnamed

@JvmInline
value class TextSize(val packedValue: Long) {

    /**
     * Index 1 comes from 4294967296 (1 shl 32). Any index above 2 throws.
     */
    val type: TextSizeType
        get() = units[((packedValue and 0xFF00000000L) ushr 32).toInt()]

    /**
     * The low 32 bits hold the raw bits of the float.
     */
    val value: Float
        get() = Float.fromBits((packedValue and 0xFFFFFFFFL).toInt())

    override fun toString(): String {
        val type = type
        return when {
            type == TextSizeType(0L) -> "Unspecified"
            type == TextSizeType(4294967296L) -> "$value.sp"
            type == TextSizeType(8589934592L) -> "$value.em"
            else -> "Invalid"
        }
    }

    companion object {
        // Unit types, indexed by bits 32..39 of the packed value
        val units = arrayOf(
            TextSizeType(0L),
            TextSizeType(4294967296L),
            TextSizeType(8589934592L)
        )

        /**
         * A NaN value with unit index 0.
         */
        val Unspecified = pack(Float.NaN, TextSizeType(0L))

        /** The unit's index in bits 32..39, the value's float bits in the low 32 bits. */
        private fun pack(value: Float, type: TextSizeType): TextSize =
            TextSize((units.indexOf(type).toLong() shl 32) or (value.toRawBits().toLong() and 0xFFFFFFFFL))
    }
}
