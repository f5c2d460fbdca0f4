package unnamed

/** Packs an x/y pair into one Long as IntOffset does (x in the high 32 bits, y in the low): AbsoluteBiasAlignment's result. */
object DayIndexCalculator {
    fun pack(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)

    /** [pack] under the name the index mappers call (first in the high 32 bits). */
    fun packIntPair(first: Int, second: Int): Long = pack(first, second)
}
