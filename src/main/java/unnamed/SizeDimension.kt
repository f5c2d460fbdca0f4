package unnamed

/**
 * One dimension of an image request's [Size3]: an exact number of pixels, Undefined (unbounded) or
 * Unset; Width and Height name the dimension an intrinsic measurement asks for.
 */
sealed class SizeDimension {
    open class Exact(@JvmField val pixels: Int) : SizeDimension() {
        override fun equals(other: Any?): Boolean = other is Exact && other.pixels == pixels
        override fun hashCode(): Int = pixels
        override fun toString(): String = pixels.toString()
    }

    class Pixels(pixels: Int) : Exact(pixels)

    object Undefined : SizeDimension() {
        override fun toString(): String = "Dimension.Undefined"
    }

    object Unset : SizeDimension() {
        override fun toString(): String = "Dimension.Unset"
    }

    object Width : SizeDimension()

    object Height : SizeDimension()
}
