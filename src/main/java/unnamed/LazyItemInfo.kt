/*
 * Adapts a Compose LazyListState to the LazyLayoutInfo interface. The viewport length, the
 * estimated scroll offsets and the padding all come from the list's current layout info, and item
 * scrolls are delegated to the state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import androidx.compose.foundation.lazy.LazyListState

// Scroll offsets are estimated, counting 500 for every item before the first visible one.
class LazyItemInfo(val state: LazyListState) : LazyLayoutInfo {
    override val viewport: Int
        get() = (
            if (state.layoutInfo.orientation == Orientation.Vertical) {
                // Vertical lists take the low 32 bits of the packed size, which hold the height;
                // horizontal lists take the high 32 bits, which hold the width.
                state.layoutInfo.viewportSize and 0xffffffffL
            } else {
                state.layoutInfo.viewportSize shr 32
            }
        ).toInt()

    override val scrollOffset: Float
        get() = (state.firstVisibleItemIndex * 500 + state.scrollPosition.scrollOffset).toFloat()

    /**
     * The before and after paddings are summed, so 8 and 16 give 24.
     */
    override val contentPadding: Int
        get() = state.layoutInfo.beforeContentPadding + state.layoutInfo.afterContentPadding

    override val maxScrollOffset: Float
        get() {
            val offset = state.firstVisibleItemIndex * 500 + state.scrollPosition.scrollOffset
            // While the list can still scroll forward, 100 is added. With index 3 and offset 40
            // the current offset is 1540, so the maximum is 1640.
            return if (state.canScrollForward) offset.toFloat() + 100 else offset.toFloat()
        }

    override fun collectionInfo(): IntPair3 = IntPair3(-1, -1)

    override suspend fun scrollToItem(index: Int) {
        state.scroll(MutatePriority.Default, SizeUpdateAction(state, index, 0, null))
    }
}
