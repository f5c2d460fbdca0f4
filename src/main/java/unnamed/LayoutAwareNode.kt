package unnamed

/**
 * A modifier node that knows where it was last placed: TextInputModifier gives the coordinates of its
 * latest global positioning, null before the first.
 */
internal interface LayoutAwareNode {
    fun getLayoutCoordinates(): NodeLayoutCoordinates?
}
