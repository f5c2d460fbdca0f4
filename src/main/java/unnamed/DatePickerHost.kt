package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier

/** The picked day (epoch millis, UTC midnight), null while none is picked. */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
private val DatePickerState.selectedDate: Long? get() = selectedDateMillis

/** Material 3's default date picker colours. */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
private fun calendarDefaultStyle(): androidx.compose.material3.DatePickerColors =
    androidx.compose.material3.DatePickerDefaults.colors()

@Composable
fun DatePicker(
    modifier: Modifier = Modifier,
    datePickerState: DatePickerState,
    onDateChanged: (Long) -> Unit
) {
    CalendarContents(
        state = datePickerState,
        modifier = modifier,
        null,
        null,
        null,
        false,
        calendarDefaultStyle(),
    )

    LaunchedEffect(datePickerState.selectedDate) { // Run when the selected date changes
        // Clearing the selection to null never calls onDateChanged; only non-null dates are passed
        // on.
        datePickerState.selectedDate?.let(onDateChanged)
    }
}

/** [DatePicker] in the form the date sheet calls it (DateTagsSheet: `DatePickerHost.DatePicker(state =, onDateChanged =)`). */
object DatePickerHost {
    /** The picked day reaches [onDateChanged] as the instant of its UTC midnight. */
    @Composable
    fun DatePicker(state: DatePickerState, onDateChanged: (java.time.Instant) -> Unit) {
        unnamed.DatePicker(
            datePickerState = state,
            onDateChanged = { millis -> onDateChanged(java.time.Instant.ofEpochMilli(millis)) },
        )
    }
}
