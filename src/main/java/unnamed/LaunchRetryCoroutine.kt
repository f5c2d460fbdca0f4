/*
 * Suspend block that scrolls the given ScrollState to a stored position in a new coroutine.
 */
package unnamed

import androidx.compose.foundation.ScrollState as CalendarState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchRetryCoroutine(
    private val scope: CoroutineScope2,
    private val calendarState: CalendarState,
    private val state: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(receiver: CoroutineScope) {
        // Launching means invoke returns without waiting for the scroll to finish.
        scope.launch {
            calendarState.scrollTo(state)
        }
    }
}
