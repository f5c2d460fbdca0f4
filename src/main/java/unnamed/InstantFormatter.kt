package unnamed

import java.time.Instant

/** Formats an instant as the ISO 8601 string the appointment APIs take ([toIso8601String]; null when it can't). */
object InstantFormatter {
    fun format(instant: Instant): String? = instant.toIso8601String()
}
