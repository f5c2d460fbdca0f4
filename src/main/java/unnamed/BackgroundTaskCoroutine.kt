package unnamed

class BackgroundTaskCoroutine(private val layoutState: LayoutState) {
    // Performs a default-priority SizeUpdateAction for the position three before the current one
    suspend fun run() {

        // The offset goes negative when the current position is below three.
        val offset = layoutState.currentPosition() - 3
    layoutState.perform(ActionType.Default, SizeUpdateAction(layoutState, offset, 0, null))
    }
}

/** The list's first visible item (LazyListState.firstVisibleItemIndex). */
private fun LayoutState.currentPosition(): Int = firstVisibleItemIndex

/** Runs [action] as a scroll of the list at [priority] (LazyListState.scroll), as scrollToItem does. */
private suspend fun LayoutState.perform(priority: ActionType, action: SizeUpdateAction) {
    scroll(priority) { action.invoke() }
}

/** The compiled call form: the trailing continuation slot is unused. */
@Suppress("UNUSED_PARAMETER")
private fun SizeUpdateAction(owner: LayoutState, width: Int, height: Int, continuation: Any?): SizeUpdateAction =
    SizeUpdateAction(owner, width, height)
