package unnamed

import androidx.compose.foundation.lazy.LazyListState

class BackgroundTaskCoroutine(private val layoutState: LazyListState) {
    // Performs a default-priority SizeUpdateAction for the position three before the current one
    suspend fun run() {

        // The offset goes negative when the current position is below three.
        val offset = layoutState.currentPosition() - 3
    layoutState.perform(ActionType.Default, SizeUpdateAction(layoutState, offset, 0, null))
    }
}

/** The list's first visible item (LazyListState.firstVisibleItemIndex). */
private fun LazyListState.currentPosition(): Int = firstVisibleItemIndex

/** Runs [action] as a scroll of the list at [priority] (LazyListState.scroll), as scrollToItem does. */
private suspend fun LazyListState.perform(priority: ActionType, action: SizeUpdateAction) {
    scroll(priority) { action.invoke() }
}

/** The compiled call form: the trailing continuation slot is unused. */
@Suppress("UNUSED_PARAMETER")
private fun SizeUpdateAction(owner: LazyListState, width: Int, height: Int, continuation: Any?): SizeUpdateAction =
    SizeUpdateAction(owner, width, height)
