/*
 * Chooses the calendar body for the current mode inside an animated content scope, passing the
 * model, range, colours, strings and callbacks to either the picker or the input content.
 */
package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import kotlin.ranges.IntRange

@Composable
public fun AnimatedContentScope.CalendarRangeContent(
    mode: SC0,
    selectedMillis: Long?,
    displayedMillis: Long,
    onSelectionChange: (Long) -> Unit,
    onDisplayedChange: (Long) -> Unit,
    calendarModel: CalendarModelBase,
    range: IntRange,
    colors: CalendarColors,
    strings: CalendarStrings,
    callbacks: CalendarCallbacks
) {
    // Mode value 0 shows the picker, 1 the input; any other value shows nothing
    when (mode.a) {
        0 ->
            CalendarContents.PickerContent(
                selectedMillis, displayedMillis, onSelectionChange, onDisplayedChange, calendarModel, range, colors, strings, callbacks
            )

        // Unlike the picker, the input gets no displayed month or callback for changing it.
        1 ->
            CalendarMonthView.InputContent(
                selectedMillis, onSelectionChange, calendarModel, range, colors, strings, callbacks
            )
    }
}
