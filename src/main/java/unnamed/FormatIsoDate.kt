package unnamed

import java.time.Instant
import java.time.ZonedDateTime
import java.util.TimeZone

/** The ISO date of [instant] ([formatIsoDate] extension), as the appointment proposal rows call it. */
fun formatIsoDate(instant: Instant): String = instant.formatIsoDate()

/** The ISO date and time of [instant] ([formatIsoDateTime] extension), as the appointment proposal rows call it. */
fun formatIsoDateTime(instant: Instant): String = instant.formatIsoDateTime()

/** [instant] as a date and time in [timeZone] (its weekday names a proposal's day). */
fun formatDateTime(instant: Instant, timeZone: TimeZone): ZonedDateTime = instant.atZone(timeZone.toZoneId())
