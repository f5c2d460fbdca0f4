package unnamed

/** Reads the two ends of a range packed by [packTextRange] (start in the high 32 bits, end in the low). */
object RangePacking {
    fun start(packed: Long): Int = (packed shr 32).toInt()

    fun end(packed: Long): Int = (packed and 0xFFFFFFFFL).toInt()
}
