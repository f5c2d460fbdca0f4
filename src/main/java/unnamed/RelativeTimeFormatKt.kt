/*
 * Turns how far an instant lies ahead of now into a short label: minutes under an hour, whole
 * hours under three days, and otherwise the absolute day count from today in the default time
 * zone. Instants in the past give null.
 */
package unnamed

import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlin.math.abs
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes

fun Instant.formatRelativeTime(): String? {
    val now = DateTimeUtils.nowInstant()

    // Positive when this instant is after now, counted in whole minutes with any part minute
    // dropped.
    val diffMinutes = ChronoUnit.MINUTES.between(now, this)

    return when {
        // Instants before now get no label.
        diffMinutes < 0 -> null

        // Zero to 59 minutes show as minutes, e.g. 45 gives "45 Min.".
        diffMinutes in 0 until 1.hours.inWholeMinutes ->
            "${diffMinutes} Min."

        // From one hour up to three days → show hours
        diffMinutes >= 1.hours.inWholeMinutes && diffMinutes < 3.days.inWholeMinutes -> {
            // Hours are truncated, e.g. 150 minutes gives "2 Std.".
            val hours = diffMinutes.minutes.inWholeHours
            "${hours} Std."
        }

        else -> {
            // Days
            val days = abs(
                DateTimeUtils.daysFromToday(
                    this,
                    DateTimeUtils.defaultTimeZone()
                )
            )

            "${days} Tagen"
        }
    }
}
