package unnamed

object PackFloats {
    private const val Shift = 32
    private val Mask = (1L shl Shift) - 1

    /**
     * Returns value as a Long with [valueA] mapped to upper 32bits and [valueB] mapped to lower 32 bits
     */
    fun packFloats(valueA: Float, valueB: Float): Long {
        val a = valueA.toRawBits().toLong() shl Shift
        // Masking drops the sign extension of negative bits, which would otherwise overwrite
        // valueA's upper half.
        val b = valueB.toRawBits().toLong() and Mask
        return a or b
    }
}
