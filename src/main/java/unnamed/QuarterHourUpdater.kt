/*
 * Sets the minute of the instant held in timeRef from a quarter-hour index, in the app's default
 * zone. It stores the result back into timeRef and passes it to the callback, leaving other fields
 * unchanged.
 */
package unnamed

import java.time.Instant
import kotlin.jvm.internal.Ref

internal class QuarterHourUpdater(
    private val timeRef: Ref.ObjectRef<Instant>,
    private val callback: (Instant) -> Unit
): Function1<Int, Unit> {
    override fun invoke(value: Int) {
        val zonedTime = timeRef.element.atZone(AppLocale.defaultZoneId())
        // why 15? Because the minutes are stored in 15min intervals
        // so '3' would be 45min
        val minutesOfDay = value * 15
        // withMinute accepts only 0..59, so value must be 0..3; 4 gives 60 and throws a
        // DateTimeException.
        val newTime = zonedTime.withMinute(minutesOfDay).toInstant()
        timeRef.element = newTime
        val normalizedTime = newTime
            .atZone(AppLocale.defaultZoneId())
            .withMinute(minutesOfDay)
            .toInstant()
        callback(normalizedTime)
    }
}
