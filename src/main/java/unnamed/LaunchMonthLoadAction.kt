/*
 * A callable that, on each invoke, launches a coroutine in the given UI scope running
 * LoadLastPageAction with the calendar's list state.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState as CalendarState
import kotlinx.coroutines.launch

internal class LaunchMonthLoadAction(
    private val scope: UiCoroutineScope,
    private val calendarState: CalendarState,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            LoadLastPageAction(calendarState)
        }
    }
}
