/*
 * Moves a shared start instant to an hour picked from a list by index, writes the result back into
 * the shared reference and passes it to the callback.
 */
package unnamed

import java.time.Instant
import kotlin.jvm.internal.Ref

class HourUpdateFunction(
    private val startTime: Ref.ObjectRef<Instant>,
    private val hours: ArrayList<Int>,
    private val callback: (Instant) -> Unit
) :
    Function1<Int, Unit> {

    override fun invoke(index: Int) {
        // Works in the default zone, so with hours [8, 9] and index 1, 07:30 local becomes 09:30
        // local, with the minutes kept.
        val newEndTime: Instant = startTime.element!!.atZone(DateTimeUtils.defaultZoneId())
            .withHour(hours[index]).toInstant()
        startTime.element = newEndTime
        callback(
            newEndTime.atZone(DateTimeUtils.defaultZoneId())
                .withHour(hours[index]).toInstant()
        )
    }

}
