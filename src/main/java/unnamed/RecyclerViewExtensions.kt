/*
 * Scroll helpers that act only with a LinearLayoutManager. Any other layout manager gives
 * NO_POSITION or a null result.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

val RecyclerView.firstVisibleItemPosition: Int
    get() = (layoutManager as? LinearLayoutManager)
        ?.findFirstVisibleItemPosition() ?: RecyclerView.NO_POSITION

/**
 * Having no adapter, or zero items, both give 0, so 0 does not prove an item exists. Five items
 * give 4.
 */
val RecyclerView.lastItemIndex: Int
    get() = (adapter?.itemCount?.minus(1))?.coerceAtLeast(0) ?: 0

/** [lastItemIndex] in the call form the messenger uses. */
@JvmName("lastItemIndexOf")
fun RecyclerView.getLastItemIndex(): Int = lastItemIndex

val RecyclerView.lastVisibleItemPosition: Int
    get() = (layoutManager as? LinearLayoutManager)
        ?.findLastVisibleItemPosition() ?: RecyclerView.NO_POSITION

fun RecyclerView.scrollToPositionWithOffset(
    position: Int,
    offset: Int
): Unit? {
    // Any running scroll is stopped first, even when the jump itself is skipped.
    stopScroll()
    return (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, offset)
}
