/*
 * Sets the shared instant's minute to a quarter-hour index in the default zone, then passes the
 * result to the callback.
 */
package unnamed

import java.time.Instant
import kotlin.jvm.internal.Ref

class TimeSlotSetter(
    val timeRef: Ref.ObjectRef<Instant>,
    val callback: (Instant) -> Unit
) : (Int) -> Unit {
    override fun invoke(minute: Int) {
        // For example, index 3 gives minute 45, while index 4 gives 60, which withMinute rejects.
        timeRef.element = timeRef.element.atZone(DateTimeUtils.defaultZoneId())
            .withMinute(minute * 15)
            .toInstant()

        callback(
            timeRef.element
                .atZone(DateTimeUtils.defaultZoneId())
                .withMinute(minute * 15)
                .toInstant()
        )
    }
}
