package unnamed

class BackgroundTaskCoroutine(private val layoutState: LayoutState) {
    // Performs a default-priority SizeUpdateAction for the position three before the current one
    suspend fun run() {

        // The offset goes negative when the current position is below three.
        val offset = layoutState.currentPosition() - 3
    layoutState.perform(ActionType.Default, SizeUpdateAction(layoutState, offset, 0, null))
    }
}
