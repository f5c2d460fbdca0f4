package unnamed

import java.time.Instant

/**
 * Formats the bounds of an availability range (the date request's summary "start_end"): each bound is
 * the day of its instant in [pattern], in the device's zone, as the date range screen shows the same instants.
 */
object AvailabilityDate {
    /** The formatter of the range's first day. */
    fun start(pattern: String): Formatter = Formatter(pattern)

    /** The formatter of the range's last day. */
    fun end(pattern: String): Formatter = Formatter(pattern)

    class Formatter internal constructor(private val pattern: String) {
        fun format(date: Instant): String = date.formatDateTime(pattern)
    }
}
