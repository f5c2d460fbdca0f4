package unnamed

/** The Float width and height of a packed Compose Size. */
object Sizes {
    @JvmStatic
    fun width(size: Long): Float = SizeValues.width(size)

    @JvmStatic
    fun height(size: Long): Float = SizeValues.height(size)
}
