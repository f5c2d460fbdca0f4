/*
 * Composable that renders calendar contents from a date picker state, passing its values, the
 * calendar model, formatter and shapes straight through. The click and formatter callbacks are
 * remembered with the state as key, so they are rebuilt only when a different state instance
 * arrives.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class ItemRenderLambda(
    private val item: DatePickerState,
    private val handler: CalendarModelBase,
    private val theme: TimeFormatter,
    private val shape: ThemeColors,
) {

    @Composable
    operator fun invoke() {
        CalendarContents.Content(
            month = item.e(),
            year = item.a(),
            isCurrentDay = item.d(),
            onClick = remember(item) {
                DispatchLambda8(item, 0)
            },
            formatter = remember(item) {
                ChangeListenerAction(item, 0)
            },
            calendarModel = handler,
            currentTime = item.a,
            dateFormatter = theme,
            selectedStartEpochDay = item.b(),
            shapes = shape,
        )
    }
}
