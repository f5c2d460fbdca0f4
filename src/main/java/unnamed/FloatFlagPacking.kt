package unnamed

internal object FloatFlagPacking {
    // Float bits go into the upper 32 bits, the flag into the lowest bit.
    @JvmStatic
    fun packFloatAndFlag(float: Float, flag: Boolean): Long {
        // Example: 1.0f with flag true packs to 0x3F80000000000001.
        val value: Long = java.lang.Float.floatToIntBits(float).toULong().toLong() shl 32 or 0L
        return (if (flag) 1L else 0L) and 0xFFFFFFFFL or value
    }
}
