package unnamed

import java.time.Duration
import java.time.Instant
import java.time.temporal.ChronoUnit

/**
 * One appointment proposal being edited: its [date] and its start and end times, of which only the time of
 * day counts. By default tomorrow, 9:00 to 12:00. [start] and [end] are the date at those times.
 */
class InstantHolder(
    var date: Instant = DateTimeUtils.nowInstant().plus(Duration.ofDays(1)).atHour(9),
    var startTime: Instant = DateTimeUtils.nowInstant().atHour(9),
    var endTime: Instant = DateTimeUtils.nowInstant().atHour(12),
) {
    /** The default proposal, as the slot-filling callers create it (the int is the defaults mask). */
    constructor(@Suppress("UNUSED_PARAMETER") defaults: Int) : this()

    /** The date the date picker sets. */
    var instant: Instant
        get() = date
        set(value) {
            date = value
        }

    val start: Instant get() = date.withTimeOf(startTime)

    val end: Instant get() = date.withTimeOf(endTime)

    /** Two proposals are the same appointment when they start and end at the same minutes (the form rejects such doubles). */
    override fun equals(other: Any?): Boolean = other is InstantHolder && start == other.start && end == other.end

    override fun hashCode(): Int = 31 * start.hashCode() + end.hashCode()

    private companion object {
        fun Instant.atHour(hour: Int): Instant =
            atZone(DateTimeUtils.defaultZoneId()).withHour(hour).withMinute(0).truncatedTo(ChronoUnit.MINUTES).toInstant()

        fun Instant.withTimeOf(time: Instant): Instant {
            val zone = DateTimeUtils.defaultZoneId()
            val clock = time.atZone(zone)
            return atZone(zone).withHour(clock.hour).withMinute(clock.minute).truncatedTo(ChronoUnit.MINUTES).toInstant()
        }
    }
}
