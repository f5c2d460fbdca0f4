package unnamed

/** Small layout arithmetic shared by the measure policies. */
object LayoutMath {
    /** The offset that centres [size] in [container] (split by [parts]), counted from [start]. */
    @JvmStatic
    fun centeredOffset(container: Int, size: Int, parts: Int, start: Int): Int = start + (container - size) / parts
}
