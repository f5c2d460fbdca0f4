package unnamed

import androidx.compose.foundation.lazy.LazyListState

/**
 * Scrolls the list to its last item.
 *
 * @param state state of the list to scroll
 */
class LoadLastPageAction(private val state: LazyListState) {
  suspend operator fun invoke() {
    try {
      // With zero items the index is -1; any IllegalArgumentException is ignored.
      state.scrollToItem(state.itemCount() - 1, 0)
    } catch (e: IllegalArgumentException) {
      // ignored
    }
  }
}
