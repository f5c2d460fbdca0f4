package unnamed

import androidx.compose.foundation.lazy.LazyListState

/**
 * Scrolls [store] to the item after the first visible one.
 */
private class CountingSuspendLambda(private val store: LazyListState) {

    suspend fun run() {
        try {
            // E.g. first visible index 4 scrolls to item 5, aligned to the top edge.
            val scrollTo = store.firstVisibleItemIndex + 1
            store.scrollToItem(index = scrollTo, scrollOffset = 0)
        } catch (_: IllegalArgumentException) {
            // An invalid scroll target is ignored
        }
    }
}
