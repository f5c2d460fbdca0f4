package unnamed

object ZeroValues {

    /**
     * Each getter builds a new PxPerSecond(0L) on every access.
     */
    @JvmStatic
    val zero: PxPerSecond
        get() = PxPerSecond(0L)
    @JvmStatic
    val zeroSecondary: PxPerSecond
        get() = PxPerSecond(0L)
}
