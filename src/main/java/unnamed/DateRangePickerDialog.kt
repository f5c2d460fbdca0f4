/*
 * Shows the range picker in a dialog seeded from the stored availability: stored Instants become
 * epoch millis for the picker, and only the OK button turns the picker's millis back into Instants
 * and writes them. Cancel and dismiss only clear the expanded flag, so the stored range stays as
 * it was.
 */
package unnamed

import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DateRangePicker
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDateRangePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import java.time.Instant

/**
 * The availability range picker of the date form (DateRangeScreens.DateRangeField): shown while [isExpanded]; OK
 * stores the picked start and end in [state]'s startEndAvailability, both buttons and a dismiss close it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DateRangePickerDialog(state: DateRequestState, isExpanded: MutableState<Boolean>) {
    // Leaving composition here drops the picker state, so each reopen starts from the stored range
    // again.
    if (!isExpanded.value) return
    val availability = state.startEndAvailability.value
    // A null start or end leaves that side unselected; these initial values are read only when the
    // state is first created, not on later recompositions.
    val pickerState = rememberDateRangePickerState(
        initialSelectedStartDateMillis = availability.startDate?.toEpochMilli(),
        initialSelectedEndDateMillis = availability.endDate?.toEpochMilli(),
    )
    DatePickerDialog(
        onDismissRequest = { isExpanded.value = false },
        confirmButton = {
            TextButton(onClick = {
                state.startEndAvailability.value = StartEndAvailability(
                    pickerState.selectedStartDateMillis?.let(Instant::ofEpochMilli),
                    pickerState.selectedEndDateMillis?.let(Instant::ofEpochMilli),
                )
                isExpanded.value = false
            }) { Text(stringResource(R.string.ok)) }
        },
        dismissButton = {
            TextButton(onClick = { isExpanded.value = false }) { Text(stringResource(R.string.cancel)) }
        },
    ) {
        // Picks stay in pickerState until OK copies them; a start with no end is stored with a
        // null end.
        DateRangePicker(state = pickerState)
    }
}
