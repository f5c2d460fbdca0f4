/*
 * Adapts a pager state to a lazy-layout info interface. It exposes the main-axis viewport size, a
 * pixel scroll offset from the page and fraction, and the maximum scroll offset. It also reports
 * the summed content padding, scrolls by page, and gives a span pair that is swapped when the
 * layout is reversed.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import kotlin.math.roundToLong

class PagerLayoutInfo(
    val state: AddVideoViewModel,
    val reverseLayout: Boolean
) : LazyLayoutInfo {

    // main-axis size taken from the packed viewport size (width in the high, height in the low 32 bits)
    override val count: Int
        get() {
            val layoutInfo = state.layoutInfo
            return (if (layoutInfo.orientation == ScrollOrientation.Vertical) layoutInfo.viewportSize and 0xffffffffL else layoutInfo.viewportSize shr 32).toInt()
        }

    override val scrollOffset: Float
        get() {
            val pageSize = state.pageSizeWithSpacing
            // Converting to Long before multiplying avoids Int overflow. With page 3, page size
            // 500 and fraction 0.25, this is 1500 plus 125, giving 1625.
            val itemsOffset = state.currentPage.toLong() * pageSize
            val pageOffset = state.currentPageOffsetFraction * pageSize
            return (pageOffset.roundToLong() + itemsOffset).toFloat()
        }

    override val viewportSize: Float
        get() = PagerScrollBounds.maxScrollOffset(state.layoutInfo, state.pageCount)

    override val lastVisibleIndex: Int
        get() {
            val layoutInfo = state.layoutInfo
            val offset = layoutInfo.beforeContentPadding
            val sizeInfo = layoutInfo.afterContentPadding
            // The result is the total of both paddings, for example 16 before and 24 after gives
            // 40.
            return sizeInfo + offset
        }

    override suspend fun measureItem(index: Int) {
        state.scrollToPage(index)
    }

    override val spanProvider: IntPair3
        get() = if (reverseLayout) IntPair3(state.pageCount, 1) else IntPair3(
            1,
            state.pageCount
        )
}
