/*
 * Converts between Instant and text and counts calendar days, using the default zone from
 * DateTimeUtils. Parse and format failures log a warning when Log2 is enabled and yield null
 * instead of throwing. The DateUtils object exposes the same functions as static methods for Java
 * callers.
 */
package unnamed

import java.time.Instant
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import kotlin.math.absoluteValue

val isoFormatter by lazy {
    DateTimeFormatter.ISO_INSTANT
}

fun String.parseDate(): Instant? {
    return try {
        // The text must be day.month.four-digit-year. The result is midnight of that day in the
        // default zone.
        val dtf = DateTimeFormatter.ofPattern("dd.MM.yyyy")
        val localDate = LocalDate.parse(this, dtf)
        localDate.atStartOfDay().atZone(DateTimeUtils.defaultZoneId()).toInstant()
    } catch (e: Exception) {
        val message = "failed parsing $this"
        if (Log2.enabled) {
            LogWriter.warn("[craftsmen]$message", e)
        }
        null
    }
}

fun Instant.daysBetween(endDate: Instant): Int {
    val zoneId = DateTimeUtils.defaultTimeZone().toZoneId()
    // Compares local dates, not durations, so 23:00 and 01:00 the next day give 1. The absolute
    // value makes argument order irrelevant.
    return ChronoUnit.DAYS.between(
        this.atZone(zoneId).toLocalDate(),
        endDate.atZone(zoneId).toLocalDate()
    ).toInt().absoluteValue
}

fun Instant.toIso8601String(): String? = runCatching {
    this.atZone(DateTimeUtils.defaultZoneId())
        .format(isoFormatter)
}.onFailure { e ->
    val message = "[toISO8601String] failed parsing $this"
    if (Log2.enabled) {
        LogWriter.warn("[craftsmen]$message", e)
    }
}.getOrNull()

/**
 * The functions of this file for callers that name them through DateUtils.
 */
object DateUtils {
    @JvmStatic
    fun toIso8601String(instant: Instant): String? = instant.toIso8601String()

    @JvmStatic
    fun parseInstant(text: String): Instant? = text.parseInstantOrNull()

    @JvmStatic
    fun daysBetween(start: Instant, end: Instant): Int = start.daysBetween(end)

    /** Whether the two instants fall on different calendar days in the default zone. */
    @JvmStatic
    fun isDifferentDay(first: Instant, second: Instant): Boolean = !first.isSameDay(second, defaultTimeZone())
}
