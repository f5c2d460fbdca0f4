package unnamed

/**
 * Places content of a packed size (width in the upper 32 bits, height in the lower) in a packed
 * space and returns the packed offset (x upper, y lower).
 */
interface Aligner {
    fun align(size: Long, space: Long, layoutDirection: DirectionMode): Long

    /** Places content of a width in a horizontal space; returns the x offset. */
    interface HorizontalAligner {
        fun align(size: Int, space: Int, layoutDirection: DirectionMode): Int
    }
}
