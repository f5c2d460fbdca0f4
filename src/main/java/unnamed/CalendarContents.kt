@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerFormatter
import androidx.compose.material3.SelectableDates
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The app's calendar pieces on Material 3's date picker. */
object CalendarContents {

    /** A date picker state remembered across compositions, preselecting [initialSelectedDateMillis]. */
    @Composable
    fun rememberDatePickerState(initialSelectedDateMillis: Long?, selectableDates: SelectableDates): DatePickerState =
        androidx.compose.material3.rememberDatePickerState(
            initialSelectedDateMillis = initialSelectedDateMillis,
            selectableDates = selectableDates,
        )

    /** [DatePicker] as the date picker host calls it (`CalendarContents(state = ..., modifier = ..., ...)`). */
    @Composable
    operator fun invoke(
        state: DatePickerState,
        modifier: Modifier,
        dateFormatter: DatePickerFormatter?,
        title: (@Composable () -> Unit)?,
        headline: (@Composable () -> Unit)?,
        showModeToggle: Boolean,
        colors: DatePickerColors,
    ) = DatePicker(state, modifier, dateFormatter, title, headline, showModeToggle, colors)

    /** Material 3's DatePicker; a null [dateFormatter], [title] or [headline] takes its default. */
    @Composable
    fun DatePicker(
        state: DatePickerState,
        modifier: Modifier,
        dateFormatter: DatePickerFormatter?,
        title: (@Composable () -> Unit)?,
        headline: (@Composable () -> Unit)?,
        showModeToggle: Boolean,
        colors: DatePickerColors,
    ) {
        androidx.compose.material3.DatePicker(
            state = state,
            modifier = modifier,
            dateFormatter = dateFormatter ?: DatePickerDefaults.dateFormatter(),
            title = title ?: {
                DatePickerDefaults.DatePickerTitle(displayMode = state.displayMode)
            },
            headline = headline ?: {
                DatePickerDefaults.DatePickerHeadline(
                    selectedDateMillis = state.selectedDateMillis,
                    displayMode = state.displayMode,
                    dateFormatter = dateFormatter ?: DatePickerDefaults.dateFormatter(),
                )
            },
            showModeToggle = showModeToggle,
            colors = colors,
        )
    }
}
