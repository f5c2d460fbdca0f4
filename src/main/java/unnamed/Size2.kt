package unnamed

/**
 * Compose's packed sizes: an IntSize (or IntOffset) packs width in the upper and height in the lower
 * 32 bits of a Long; a Size packs the two Float bits the same way.
 */
object Size2 {
    /** The packed IntSize of [width] x [height]. */
    @JvmStatic
    operator fun invoke(width: Int, height: Int): Long = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)

    @JvmStatic
    fun pack(width: Int, height: Int): Long = invoke(width, height)

    @JvmStatic
    fun of(width: Int, height: Int): Long = invoke(width, height)

    @JvmStatic
    fun packIntSize(width: Int, height: Int): Long = invoke(width, height)

    @JvmStatic
    fun a(width: Int, height: Int): Long = invoke(width, height)

    /** The packed Size (Float width and height) of a packed IntSize. */
    @JvmStatic
    fun toSize(intSize: Long): Long {
        val width = (intSize shr 32).toInt().toFloat()
        val height = intSize.toInt().toFloat()
        return (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
    }

    @JvmStatic
    fun toFloatSize(intSize: Long): Long = toSize(intSize)

    @JvmStatic
    fun toPackedSize(intSize: Long): Long = toSize(intSize)
}
