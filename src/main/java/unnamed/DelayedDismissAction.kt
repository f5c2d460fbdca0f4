package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Dismisses the search bar after a short delay.
 */
class DelayedDismissAction(
    private val state: FilterHeaderState,
): suspend (CoroutineScope) -> Unit {
    companion object {
        /**
         * Delay, in milliseconds, before the search bar is dismissed.
         */
        private const val DismissDelay: Long = 250
    }

    /**
     * Waits 250 ms and then dismisses. If the launching scope is cancelled during the wait,
     * nothing is dismissed.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        delay(DismissDelay)
        state.searchBar.controller.dismiss()
    }
}
