/*
 * Feeds the ContentBounds base class, which takes the drag callbacks and the auto-scroll
 * threshold, with a LazyListState's visible items, viewport bounds, scroll position and
 * orientation. Each item's geometry is unpacked from the packed offset and size longs of
 * GridItemInfo. Scrolling to an item runs a ScrollToItemBlock inside the list state's scroll call
 * at default priority.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState

/**
 * A [ContentBounds] implementation for a grid.
 */
internal class GridDragController(
    private val gridState: LazyListState,
    coroutineScope: ContextScope,
    autoScrollThreshold: Float,
    onMove: (Any, Any) -> Unit,
    onDragStart: ((Any, Any) -> Unit)?,
    onDragEnd: ((Any, Any) -> Unit)?,
    dragCancelledAnimation: SizeInfo,
) : ContentBounds<GridItemInfo>(
    coroutineScope = coroutineScope,
    autoScrollThreshold = autoScrollThreshold,
    onMove = onMove,
    onDragStart = onDragStart,
    onDragEnd = onDragEnd,
    dragCancelledAnimation = dragCancelledAnimation,
) {

    // Offsets and sizes are packed longs: x / width in the high 32 bits, y / height in the low 32 bits
    override val GridItemInfo.bottom: Int
        get() = (offset and 0xffffffffL).toInt() + (size and 0xffffffffL).toInt()

    override val firstVisibleItemIndex: Int
        get() = gridState.firstVisibleItemIndex

    /**
     * Read from the scroll position's offset state, not from the list state's own scroll-offset
     * property.
     */
    override val firstVisibleItemScrollOffset: Int
        get() = gridState.scrollPosition.scrollOffsetState.intValue

    /**
     * Height is the low 32 bits of size; for example, a size of (100 shl 32) or 50 gives width 100
     * and height 50.
     */
    override val GridItemInfo.height: Int
        get() = (size and 0xffffffffL).toInt()

    override val GridItemInfo.itemIndex: Int
        get() = index

    override val GridItemInfo.itemKey: Any
        get() = key

    /**
     * shr is an arithmetic shift, so a negative x keeps its sign; for example, an offset of (10
     * shl 32) or 20 gives left 10 and top 20.
     */
    override val GridItemInfo.left: Int
        get() = (offset shr 32).toInt()

    /**
     * With the example offset above and a width of 100, right is 10 + 100 = 110.
     */
    override val GridItemInfo.right: Int
        get() = (offset shr 32).toInt() + (size shr 32).toInt()

    /**
     * toInt on the masked low word reads bit 31 as the sign, so a y of -5 stored as 0xFFFFFFFB
     * comes back as -5.
     */
    override val GridItemInfo.top: Int
        get() = (offset and 0xffffffffL).toInt()

    override val viewportStartOffset: Int
        get() = gridState.layoutInfo.viewportStartOffset

    override val viewportEndOffset: Int
        get() = gridState.layoutInfo.viewportEndOffset

    override val visibleItemsInfo: List<GridItemInfo>
        get() = gridState.layoutInfo.visibleItemsInfo

    override val GridItemInfo.width: Int
        get() = (size shr 32).toInt()

    /**
     * Only a Vertical orientation counts as vertical; any other value makes the base treat
     * scrolling as horizontal.
     */
    override val isVerticalScroll: Boolean
        get() = gridState.layoutInfo.orientation == ScrollOrientation.Vertical

    /**
     * The scroll runs at default priority, so it goes through the list state's scroll mutation
     * rules rather than jumping outside them.
     */
    override suspend fun scrollToItem(index: Int, offset: Int) {
        gridState.scroll(ScrollPriority.Default, ScrollToItemBlock(gridState, index, offset, null))
    }
}
