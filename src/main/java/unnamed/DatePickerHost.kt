package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier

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
