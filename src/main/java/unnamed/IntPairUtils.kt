package unnamed

/**
 * y is masked to 32 bits so a negative y does not sign-extend over x. packIntPair(1, -1) =
 * 0x00000001FFFFFFFF.
 */
fun packIntPair(x: Int, y: Int): Long {
    val xBits = x.toLong()
    val yBits = y.toLong()
    return (xBits shl 32) or (yBits and 0xFFFFFFFFL)
}

/**
 * Rounds both halves to the nearest whole number and repacks them with the same layout as
 * packIntPair.
 */
fun roundSize(size: Long): Long {
    val roundedWidth = Math.round(Offset2.x(size))
    val roundedHeight = Math.round(Offset2.y(size))
    val refWidth = roundedWidth.toLong()
    val refHeight = roundedHeight.toLong()
    return (refWidth shl 32) or (refHeight and 0xFFFFFFFFL)
}

/** The functions above as statics of the file, the way the code calls them. */
object IntPairUtils {
    @JvmStatic
    fun packIntPair(x: Int, y: Int): Long = unnamed.packIntPair(x, y)

    @JvmStatic
    fun roundSize(size: Long): Long = unnamed.roundSize(size)
}
