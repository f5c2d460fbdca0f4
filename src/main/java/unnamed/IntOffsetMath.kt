package unnamed

/** Arithmetic on packed IntOffsets (x in the high, y in the low 32 bits), as Compose's IntOffset does it. */
object IntOffsetMath {
    private fun pack(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)

    @JvmStatic
    fun plus(a: Long, b: Long): Long = pack((a shr 32).toInt() + (b shr 32).toInt(), a.toInt() + b.toInt())

    @JvmStatic
    fun minus(a: Long, b: Long): Long = pack((a shr 32).toInt() - (b shr 32).toInt(), a.toInt() - b.toInt())
}
