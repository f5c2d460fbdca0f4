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

    /**
     * The picker's container: [content] on a Material 3 surface of [shape] in [color] (colours packed as
     * Compose passes them) with [elevation] in dp. Explicit-composer form (ContentStyleLambda restarts it).
     */
    fun contentStyle(
        content: (androidx.compose.runtime.Composer, Int) -> Unit, color: Long, contentColor: Long, elevation: Float,
        shape: androidx.compose.ui.graphics.Shape, composer: androidx.compose.runtime.Composer, changed: Int,
    ) {
        val block: @Composable () -> Unit = {
            androidx.compose.material3.Surface(
                shape = shape,
                color = androidx.compose.ui.graphics.Color(color.toULong()),
                contentColor = androidx.compose.ui.graphics.Color(contentColor.toULong()),
                tonalElevation = androidx.compose.ui.unit.Dp(elevation),
            ) { content(androidx.compose.runtime.currentComposer, 0) }
        }
        (block as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 1)
    }
}
