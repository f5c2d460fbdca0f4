/*
 * Fires the callback for one direction and then onDismissed, only when the swipe ended in the
 * direction recorded in swipeState; a mismatch, such as a recorded StartToEnd with
 * DismissedToStart, does nothing.
 */
package unnamed

class SwipeDismissCallback(
    private val swipeState: MutableValue<SwipeDismissDirection?>,
    private val onStartToEnd: () -> Unit,
    private val onEndToStart: () -> Unit,
    private val onDismissed: () -> Unit,
) : (SwipeDismissValue) -> Boolean {
    override fun invoke(it: SwipeDismissValue): Boolean {
        if (swipeState.value == SwipeDismissDirection.StartToEnd &&
            it == SwipeDismissValue.DismissedToEnd
        ) {
            onStartToEnd.invoke()
            onDismissed.invoke()
        } else if (swipeState.value == SwipeDismissDirection.EndToStart &&
            it == SwipeDismissValue.DismissedToStart
        ) {
            onEndToStart.invoke()
            onDismissed.invoke()
        }
        // Returns false in every case, whether or not any callback ran.
        return false
    }
}
