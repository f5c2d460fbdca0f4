package unnamed

import java.time.Instant
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale
import java.util.TimeZone

/**
 * The app's locale (German, the language of its texts and number formats), the clock and the
 * time zone of its dates.
 */
object AppLocale {
    val germanLocale: Locale = Locale.GERMANY

    val current: Locale get() = germanLocale

    val locale: Locale get() = germanLocale

    val formatLocale: Locale get() = germanLocale

    fun now(): Instant = Instant.now()

    fun nowInstant(): Instant = Instant.now()

    fun instantFromMillis(millis: Long): Instant = Instant.ofEpochMilli(millis)

    fun defaultTimeZone(): TimeZone = TimeZone.getDefault()

    fun defaultZoneId(): ZoneId = ZoneId.systemDefault()

    /** An ISO-8601 instant, with or without an offset; null when [text] is null or not one. */
    fun parseInstantOrNull(text: String?): Instant? {
        if (text.isNullOrBlank()) return null
        return runCatching { Instant.parse(text) }.getOrNull()
            ?: runCatching { OffsetDateTime.parse(text).toInstant() }.getOrNull()
    }

    fun formatDateTime(instant: Instant, pattern: String, locale: Locale): String =
        DateTimeFormatter.ofPattern(pattern, locale).withZone(defaultZoneId()).format(instant)

    /** Calendar days from today to [instant]'s day in [timeZone]; negative for past days. */
    fun daysFromToday(instant: Instant, timeZone: TimeZone): Long {
        val zone = timeZone.toZoneId()
        return ChronoUnit.DAYS.between(LocalDate.now(zone), instant.atZone(zone).toLocalDate())
    }
}
