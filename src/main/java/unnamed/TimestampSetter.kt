/*
 * Sets the current appointment's day to the instant, and if there is no appointment nothing
 * changes.
 */
package unnamed

import java.time.Instant

class TimestampSetter(private val uiState: UiState) : (Instant) -> Unit {
    override fun invoke(instant: Instant) {
        (uiState.findCurrentAppointment())?.day = instant
    }
}
