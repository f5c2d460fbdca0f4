/*
 * Converts an Instant to epoch milliseconds and stores the result as the DatePickerState's
 * selected date.
 */
package unnamed

import androidx.compose.material3.DatePickerState
import java.time.Instant

class TimestampCallback(private val listener: DatePickerState) : (Instant) -> Unit {
    override fun invoke(instant: Instant) {
        val timestamp = instant.toEpochMilli()
        listener.selectedDateMillis = timestamp
    }
}
