package unnamed

/**
 * isOutOfRange is declared separately, so it need not be the negation of isInRange.
 */
interface VisibilityTracker {
    fun isInRange(position: Long, layoutResolver: LayoutResolver): Boolean

    fun isOutOfRange(position: Long, layoutResolver: LayoutResolver): Boolean

    fun reset()
}
