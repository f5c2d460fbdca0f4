package unnamed

import androidx.compose.material3.DateRangePickerState
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.SelectableDates
import java.util.Locale

/**
 * Material 3's date range picker state under the name the compiled picker code uses: FilterStateLambda
 * builds it (the saveable's init block), SelectedDatesEffect (DateRangeUpdateLambda) reads the chosen
 * start and end, TimestampForwarder hands it the month the pager shows.
 */
typealias TimeSink = DateRangePickerState

/**
 * The state in the compiled init block's argument order (start, end, displayed month, years, display mode,
 * selectable dates, locale), as Material 3's DateRangePickerStateImpl takes them. [style] is the packed
 * display mode: 1 is the text input, anything else the calendar picker.
 */
fun TimeSink(
    minValue: Long?,
    maxValue: Long?,
    currentValue: Long?,
    yearRange: IntRange,
    style: Int,
    pattern: FlagChecker,
    locale: Locale,
): TimeSink = DateRangePickerState(
    locale = locale,
    initialSelectedStartDateMillis = minValue,
    initialSelectedEndDateMillis = maxValue,
    initialDisplayedMonthMillis = currentValue,
    yearRange = yearRange,
    initialDisplayMode = if (style == 1) DisplayMode.Input else DisplayMode.Picker,
    selectableDates = object : SelectableDates {
        override fun isSelectableDate(utcTimeMillis: Long): Boolean = pattern.test(utcTimeMillis)

        override fun isSelectableYear(year: Int): Boolean = pattern.test(year)
    },
)

/** The selected start date (UTC millis), null while none is chosen. */
fun TimeSink.getStartMillis(): Long? = selectedStartDateMillis

/** The selected end date (UTC millis), null while none is chosen. */
fun TimeSink.getEndMillis(): Long? = selectedEndDateMillis

/** Shows the month that starts at [monthMillis] (the pager's month change). */
fun TimeSink.update(monthMillis: Long) {
    displayedMonthMillis = monthMillis
}
