package unnamed

/** Packed IntSizes (width in the high, height in the low 32 bits), as Compose's IntSize packs them. */
object IntSizes {
    @JvmStatic
    fun pack(width: Int, height: Int): Long = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)

    /** The packed IntSize's width. */
    @JvmStatic
    fun width(packed: Long): Int = (packed shr 32).toInt()

    /** The packed IntSize as a packed float Size of the same width and height. */
    @JvmStatic
    fun toSize(packed: Long): Long {
        val width = (packed shr 32).toInt().toFloat()
        val height = packed.toInt().toFloat()
        return (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
    }
}
