/*
 * Stores a chosen instant as the current appointment's day, if one exists.
 */
package unnamed

import java.time.Instant

class InstantUpdater(private val owner: AppointmentsViewModel) : (Instant) -> Unit {
  override fun invoke(instant: Instant) {
    owner.currentAppointment?.day = instant
  }
}
