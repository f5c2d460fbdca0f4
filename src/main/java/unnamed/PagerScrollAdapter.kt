/*
 * Adapts a LazyListState to the LazyLayoutInfo contract. For example, item 3 at a 20 px offset
 * gives a scrollOffset of 1520, and viewportSize adds 100 while the list can still scroll forward,
 * giving 1620. count is the viewport height for a vertical list and the width otherwise.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyListState

// Scroll positions are estimated from the first visible item, counting 500 per item.
class PagerScrollAdapter(
    val state: LazyListState,
    val reverseLayout: Boolean,
) : LazyLayoutInfo {

    override val viewportSize: Float
        get() = (state.firstVisibleItemIndex * 500 + state.firstVisibleItemScrollOffset).toFloat() +
            if (state.canScrollForward) 100 else 0

    override val scrollOffset: Float
        get() = (state.firstVisibleItemIndex * 500 + state.firstVisibleItemScrollOffset).toFloat()

    override val lastVisibleIndex: Int
        get() = state.layoutInfo.beforeContentPadding + state.layoutInfo.afterContentPadding

    override val count: Int
        get() = if (state.layoutInfo.orientation == Orientation.Vertical) state.layoutInfo.viewportSize.height
            else state.layoutInfo.viewportSize.width

    /**
     * The pair's order flips with reverseLayout: (-1, 1) when reversed and (1, -1) otherwise.
     */
    override val spanProvider: IntPair3
        get() = if (reverseLayout) IntPair3(-1, 1) else IntPair3(1, -1)

    /**
     * Jumps straight to the item with scrollToItem, without animation, and suspends until the jump
     * is done.
     */
    override suspend fun measureItem(index: Int) {
        state.scrollToItem(index)
    }
}
