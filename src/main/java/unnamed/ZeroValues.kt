package unnamed

object ZeroValues {

    /**
     * Each call builds a new PxPerSecond(0L).
     */
    @JvmStatic
    fun zero(): PxPerSecond = PxPerSecond(0L)

    @JvmStatic
    fun zeroSecondary(): PxPerSecond = PxPerSecond(0L)
}
