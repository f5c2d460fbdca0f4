package unnamed

import java.time.Instant

/** An event's time as the debug history lists show it (EventLabel, timestampToDateUtil): the full date and time. */
fun formatTimestamp(timestamp: Instant): String = timestamp.formatDateTimeFull()

/** The instant in the given date pattern, in the device's zone (ReviewComponents' review date). */
fun Instant.format(pattern: String): String = formatDateTime(pattern)
