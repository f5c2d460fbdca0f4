/*
 * Shows the calendar date picker, coloured from ColorValues.neutral and the palette's accent
 * colour, and reports the selected day to the caller whenever it changes.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The picker's background: plain white. */
private val Color.Companion.neutral: Color get() = Color.White

/** The picked day (epoch millis, UTC midnight), null while none is picked. */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
private fun DatePickerState.selectedMillis(): Long? = selectedDateMillis

@Composable
fun DatePickerSection(modifier: Modifier, datePickerState: DatePickerState, onDateChanged: (Long?) -> Unit) {
    // The three nulls and the false are passed by position, so their meaning depends on
    // DatePicker's parameter order.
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
    val selectedMillis = datePickerState.selectedMillis()
  // Keyed on the selected millis, the effect runs on first composition and again only when the
  // selection changes, including changes to or from null.
  LaunchedEffect(selectedMillis) {
        onDateChanged(datePickerState.selectedMillis())
    }

}
