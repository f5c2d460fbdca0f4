/*
 * Draws one page of a month calendar. It takes the month that is index months after firstMonth and
 * shows its header in the header typography. When both range ends are set, it works out which grid
 * cells the range covers in this month, and passes those cells with the month to MonthContent.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
public fun unnamed.CalendarMonthContent(
    index: Int,
    calendarModel: CalendarModelBase,
    firstMonth: CalendarMonth,
    startDateMillis: Long?,
    endDateMillis: Long?,
    onDateSelectionChange: (Long) -> Unit,
    currentDate: CalendarDate,
    colors: CalendarColors,
    strings: CalendarStrings,
    callbacks: CalendarCallbacks,
    events: List<CalendarEvent>,
) {
    Column(modifier = b(1f)) {
        // Index 0 is firstMonth itself, so each pager index maps to one month.
        val month =
            calendarModel.addMonths(
                month = firstMonth,
                index = index,
            )

        TextStyles.Provide(TypographyTokens.styleFor(DateTokens.headerFont)) {
            CalendarHeaderContent(
                colors = colors,
                month = month,
                events = events,
                callbacks = callbacks
            )
        }

        // Grid cells (7 per row) of the range start and end inside this month, or null if the range misses it
        val range =
            if (startDateMillis != null && endDateMillis != null) {
                // Keyed only on the two millis values, so the cells are worked out again only when
                // either end of the range changes.
                remember(startDateMillis, endDateMillis) {
                    val displayedDate = calendarModel.dateOf(time = startDateMillis)
                    val displayedEndDate = calendarModel.dateOf(time = endDateMillis)

                    val monthEndMillis = month.endMillis
                    val monthStartMillis =
                        month.startMillis

                    val startDayMillis = displayedDate.millis
                    // The range misses this month when it starts after the month ends or ends
                    // before the month starts.
                    if (startDayMillis > monthEndMillis || displayedEndDate.millis < monthStartMillis) {
                        null
                    } else {
                        // A range that began in an earlier month has no start marker here, so its
                        // start column falls back to the month's first day cell.
                        val drawStartDate = startDayMillis >= monthStartMillis
                        val drawEndDate = displayedEndDate.millis <= monthEndMillis

                        val start = month.firstDayOffset
                        val startCol =
                            if (!drawStartDate) start else start + displayedDate.dayOfMonth - 1

                        // If the range runs past this month, the end stops at the last day. For
                        // example, with offset 3 and a 30-day month the end is cell 32.
                        val endCol =
                            start + (if (drawEndDate) displayedEndDate.dayOfMonth else month.dayCount) - 1
                        // Cells become column and row pairs. For example, offset 3 and start day 5
                        // give cell 7, which is column 0, row 1; end day 20 gives cell 22, which
                        // is column 1, row 3.
                        DateRangeSelection(
                            startDate = IntPairUtils.packIntPair(
                                startCol % 7,
                                startCol / 7
                            ),
                            endDate = IntPairUtils.packIntPair(
                                endCol % 7,
                                endCol / 7
                            ),
                            drawStartDate = drawStartDate,
                            drawEndDate = drawEndDate
                        )
                    }
                }
            } else {
                null
            }

        CalendarContents.MonthContent(
            month = month,
            onDateSelected = onDateSelectionChange,
            currentDateMillis = currentDate.millis,
            startDate = startDateMillis,
            endDate = endDateMillis,
            selectedDateRange = range,
            colors = colors,
            strings = strings,
            callbacks = callbacks
        )
    }
}
