/*
 * Stores an incoming Instant as the target's start time; when the target is null, the Instant is
 * ignored.
 */
package unnamed

import java.time.Instant

class InstantSetter(private val target: Appointment3?) : Function1<Instant, Unit> {

    override operator fun invoke(instant: Instant) {
        target?.startTime = instant
    }
}
