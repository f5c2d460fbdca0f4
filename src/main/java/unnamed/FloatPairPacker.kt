package unnamed

object FloatPairPacker {
    // The first value goes into the high 32 bits, the second into the low 32 bits.
    @JvmStatic
    fun packFloats(first: Float, second: Float): Long {
        val high = first.toRawBits().toLong()
        // toLong sign-extends, so without the mask a negative second value such as -1.0f would
        // fill the high half with ones.
        return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
    }
}
