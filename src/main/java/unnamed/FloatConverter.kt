package unnamed

/** Maps a [Float] value to another [Float] value. */
interface FloatConverter {
    /**
     * This interface puts no range on the input or the output.
     */
    fun convert(value: Float): Float
}
