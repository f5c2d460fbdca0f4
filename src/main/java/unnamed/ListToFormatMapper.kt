/*
 * Maps a positional list into CalculationParams. Items 0 to 2 are nullable Longs, items 3 and 4
 * are the inclusive ends of the range, and item 5 is the month offset, so [null, null, null, 1,
 * 31, 0] gives 1..31. Wrong types or fewer than six items throw.
 */
package unnamed

import java.util.Locale

class ListToFormatMapper(private val settings: CalendarStrings, private val locale: Locale) : (List<*>) -> CalculationParams {
    override operator fun invoke(list: List<*>): CalculationParams =
        CalculationParams(offset = list[0] as Long?,
            startDate = list[1] as Long?,
            endDate = list[2] as Long?,
            dateRange = list[3] as Int..list[4] as Int,
            monthOffset = list[5] as Int,
            strings = settings,
            locale = locale)
}
