/*
 * Passes a date picker's selected date to onInstant as an Instant.
 */
package unnamed

import androidx.compose.material3.DatePickerState
import java.time.Instant

class InstantCallbackSuspend(
    val timestampSource: DatePickerState,
    val onInstant: (Instant) -> Unit
) {
    suspend operator fun invoke() {
        timestampSource.selectedDateMillis.let { millis ->
            val instant = DateTimeUtils.instantFromMillis(millis ?: return)

            instant ?: return
            onInstant(instant)
        }
    }
}
