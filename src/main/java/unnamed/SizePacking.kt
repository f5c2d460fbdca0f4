package unnamed

/** Packs an integer size into one Long as compose's IntSize does: width in the high 32 bits, height in the low 32 bits. */
object SizePacking {
    fun pack(width: Int, height: Int): Long = DayIndexCalculator.pack(width, height)
}
