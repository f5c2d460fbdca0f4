/*
 * Holds a scroll index and offset as observable state, along with a range tracker that setPosition
 * keeps on the same index.
 */
package unnamed

class ScrollPositionHolder(initialPosition: Int, initialOffset: Int) {

    val xOffsetState = createCursorState(initialPosition)
    val yOffsetState = createCursorState(initialOffset)
    val animatedValue = VisibleRangeState(initialPosition, 90, 200)

    var pendingTarget: Any? = null

    fun setPosition(index: Int, scrollOffset: Int) {
        // A negative index throws before any state changes, and the offset is not checked.
        require(index >= 0) { "Index should be non-negative ($index)" }
        xOffsetState.intValue = index
        animatedValue.updateIndex(index)
        yOffsetState.intValue = scrollOffset
    }

    var isScrolling: Boolean = false
}
