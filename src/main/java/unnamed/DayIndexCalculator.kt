package unnamed

/** Packs an x/y pair into one Long as IntOffset does (x in the high 32 bits, y in the low): AbsoluteBiasAlignment's result. */
object DayIndexCalculator {
    fun pack(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)
}
