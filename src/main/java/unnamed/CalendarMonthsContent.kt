/*
 * Fills a lazy list with one calendar month item per month across a range of years, passing every
 * item its index plus the shared month and day states, the callback, the styling and the
 * selection.
 */
package unnamed

import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerFormatter
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState

internal class CalendarMonthsLambda(
    private val monthRange: IntRange,
    private val monthState: CalendarState,
    private val dayState: LazyListState,
    private val onMonthChanged: (Long) -> Unit,
    private val colors: DatePickerColors,
    private val selectedDate: Long?,
    private val config: DatePickerFormatter,
    private val strings: DatePickerStrings,
    private val params: CalendarParams,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // Twelve months for every year of the range
        val monthCount = (monthRange.last - monthRange.first + 1) * 12
        // For a range of 2000..2001 this yields 24 items, and an empty range such as 5..4 yields
        // none.
        scope.items(monthCount) { index ->
            CalendarMonthItem(
                index,
                monthState,
                dayState,
                onMonthChanged,
                colors,
                selectedDate,
                config,
                strings,
                params,
            )
        }
    }
}
