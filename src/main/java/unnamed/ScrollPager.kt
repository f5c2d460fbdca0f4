/*
 * A nested-scroll connection that consumes nothing and uses pre-scroll only to notice page
 * changes. Once the available delta is larger than 4 dp, it derives a page of 30 items, using the
 * first visible index for positive y and the end index for negative y. When that page differs from
 * lastPage, it looks up a cursor and sends Deleted or Added to onRefresh. Post-scroll and both
 * fling callbacks always return zero.
 */
package unnamed

import android.content.res.Resources
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

class ScrollPager(
    val scrollState: LazyListState,
    val cursor: (Int) -> String?,
    val onRefresh: (InboxUpdate) -> Unit,
) : NestedScrollConnection {
    val pageSize = 30 // 一次加载量
    /**
     * Starts at -1, so any page of 0 or more differs on the first check. Both directions share it,
     * so reversing within the same page reports nothing.
     */
    var lastPage = -1 // 上次加载的页数

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset = Offset.Zero

    /**
     * 滑动距离超过阈值时按方向计算页码，页码变化时取对应游标并通知刷新。
     */
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        // The distance is compared with the dp value cut down to whole pixels. For example, at
        // density 2.75, 4 dp becomes 11 px, so moves of 11 px or less are ignored.
        if (available.getDistance()
            <= DimenUtils.dpToPx(4).toInt()
        ) return Offset.Zero

        val y = available.y
        val positiveDirection = 0f < y
        val negativeDirection = 0f > y

        val cursorFunction = cursor
        val onRefreshFunction = onRefresh
        val pageSize = pageSize

        if (positiveDirection) {
            // With 30 items per page, a first visible index of 65 gives page 2 and cursorIndex 89.
            val page = scrollState.h() / pageSize
            // 当前页最后一项的下标
            val cursorIndex = page * pageSize + pageSize - 1
            if (page != lastPage) {
                lastPage = page
                // When the cursor is null, the callback is skipped, but lastPage is already
                // updated. That page is not tried again until a different page has been seen.
                cursorFunction(cursorIndex)?.let { onRefreshFunction(InboxUpdate.Deleted(it)) }
            }
        }
        if (negativeDirection) {
            // An end index of 65 gives page 2 and cursorIndex 60, the first index of that page.
            val page = ListIndexUtils.getEndIndex(scrollState) / pageSize
            val cursorIndex = page * pageSize
            if (page != lastPage) {
                lastPage = page
                cursorFunction(cursorIndex)?.let { onRefreshFunction(InboxUpdate.Added(it)) }
            }
        }
        // Returns zero, so the whole scroll stays available to the child.
        return Offset.Zero
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        return Velocity.Zero
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        return Velocity.Zero
    }
}

// The names this file reads under their compiled forms, handed on to the public API.
/** Index of the first visible item. */
private fun LazyListState.h(): Int = firstVisibleItemIndex

/** [dp] density-independent pixels in pixels, by the display's density. */
private fun DimenUtils.dpToPx(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density
