package unnamed

import androidx.compose.foundation.lazy.LazyListState as CalendarState
import kotlinx.coroutines.flow.FlowCollector

internal class MonthlyChartCollector<T>(
    private val monthState: CalendarState,
    private val onMonthChanged: (Long) -> Unit,
    private val priceSource: CalendarModelBase,
    private val monthRange: IntRange,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // monthIndex counts months from the start of monthRange: 14 gives a year offset of 1 and
        // month 3.
        val year = monthState.monthIndex / 12
        val month = (monthState.monthIndex % 12) + 1
        val value = priceSource.getMonth(
            year = monthRange.first + year,
            month = month,
        )
        onMonthChanged(value.startMillis)
    }
}

/** The months list's first visible item: the month shown, counted from the start of the year range. */
private val CalendarState.monthIndex: Int get() = firstVisibleItemIndex
