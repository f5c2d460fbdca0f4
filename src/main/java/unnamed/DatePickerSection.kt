package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier

@Composable
fun DatePickerSection(modifier: Modifier, datePickerState: DatePickerState, onDateChanged: (Long?) -> Unit) {
    CalendarContents.DatePicker(
        datePickerState,
        modifier,
        null,
        null,
        null,
        false,
        DatePickerStyleDefaults.colors(
            ColorValues.neutral,
            LocalColorPalette.current.accent,
            LocalColorPalette.current.accent,
        ),
    )
    // Keying the effect on the read value makes onDateChanged fire on first composition and again
    // for each new selection, including null.
    val selectedMillis = datePickerState.selectedMillis()
  LaunchedEffect(selectedMillis) {
        onDateChanged(datePickerState.selectedMillis())
    }

}
