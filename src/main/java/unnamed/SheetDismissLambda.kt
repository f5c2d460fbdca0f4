package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import java.time.Instant

/**
 * The date sheet's tag click ("+ N Tage"): moves the date picker to the tag's day; the sheet's confirm
 * button then stores the picker's day.
 */
@OptIn(ExperimentalMaterial3Api::class)
class SheetDismissLambda(private val datePickerState: DatePickerState) : (Instant) -> Unit {
    override fun invoke(day: Instant) {
        datePickerState.selectedDateMillis = day.toEpochMilli()
    }
}
