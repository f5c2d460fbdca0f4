/*
 * Pairs a width and a height; square is one shared instance with both Unset, and toString prints
 * "Size(...)".
 */
package unnamed

/**
 * Holds a width and a height.
 */
data class Size3(
    val width: SizeDimension,
    val height: SizeDimension,
) {
    override fun toString(): String = "Size(width=$width, height=$height)"

    companion object {
        @JvmField
        val square: Size3 = Size3(SizeDimension.Unset, SizeDimension.Unset)
    }
}
