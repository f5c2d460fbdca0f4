/*
 * Sets the held appointment's end time to each given instant, and does nothing when the
 * appointment is null.
 */
package unnamed

import java.time.Instant

class TimestampSetter3(private val target: Appointment3?) : (Instant) -> Unit {
    override fun invoke(newTime: Instant) {
        target?.endTime = newTime
    }
}
