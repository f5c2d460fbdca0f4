package unnamed

// Width is packed into the upper 32 bits, height into the lower 32 bits.
@JvmInline
value class IntSize(val packedValue: Long) {

    /**
     * Packed 0x0000000500000003 gives width 5, since the shift drops the height half.
     */
    inline val width: Int get() = (packedValue shr 32).toInt()

    /**
     * The mask keeps only the low 32 bits, giving height 3 there.
     */
    inline val height: Int get() = (packedValue and 0xFFFFFFFFL).toInt()

    override fun toString(): String = "$width x $height"

    // The static forms of Compose's IntSize that the hand-compiled code calls on packed values.
    companion object {
        /** Whether two packed sizes are equal. */
        @JvmStatic
        fun isEqual(first: Long, second: Long): Boolean = first == second

        /** The packed size as text, "width x height". */
        @JvmStatic
        fun describe(packedValue: Long): String = IntSize(packedValue).toString()

        /** Compose's IntSize of [width] by [height]. */
        @JvmStatic
        fun make(width: Int, height: Int): androidx.compose.ui.unit.IntSize = androidx.compose.ui.unit.IntSize(width, height)
    }
}
