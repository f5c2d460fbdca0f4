package unnamed

/** Compose's packed float pairs (Size, Offset): the raw bits of the first Float in the upper 32 bits, the second in the lower. */
object SizeFactory {
    @JvmStatic
    fun packOffset(first: Float, second: Float): Long =
        (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xffffffffL)

    /** The packed Size of [width] x [height]. */
    @JvmStatic
    fun of(width: Float, height: Float): Long = packOffset(width, height)

    /** The packed Offset of the centre of a packed Size: half its width and height. */
    @JvmStatic
    fun halve(size: Long): Long =
        packOffset(Float.fromBits((size shr 32).toInt()) / 2f, Float.fromBits(size.toInt()) / 2f)
}
