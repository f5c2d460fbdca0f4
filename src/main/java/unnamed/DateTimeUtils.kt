/*
 * Date and time helpers built on java.time: they read the device's default zone anew on each call,
 * parse offset-stamped texts, format instants with German locale patterns, compare calendar days
 * and build Durations. Formatting needs a zone because an Instant alone has no day or hour fields,
 * so every formatter here is given one. Day comparisons convert both sides to local dates in one
 * zone and count date boundaries, not 24-hour spans. The DateTimeUtils object and the
 * plain-function aliases forward to the same top-level functions.
 */
package unnamed

import java.text.SimpleDateFormat
import java.time.Clock
import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.time.temporal.ChronoUnit
import java.util.Locale
import java.util.TimeZone

val germanLocale: Locale = Locale.GERMAN

val berlinTimeZone: TimeZone = TimeZone.getTimeZone("Europe/Berlin")

val utcTimeZone: TimeZone = TimeZone.getTimeZone(ZoneOffset.UTC)

/**
 * Formats in the default zone; a null locale falls back to Locale.GERMANY, so a pattern with MMMM
 * gives German month names.
 */
fun Instant.formatDateTime(
    pattern: String,
    locale: Locale? = Locale.GERMANY,
): String {
    val zoneId = defaultZoneId()
    return try {
        DateTimeFormatter
            .ofPattern(pattern)
            .withLocale(locale ?: Locale.GERMANY)
            .withZone(zoneId)
            .format(this)
    } catch (throwable: Exception) {
        // If java.time rejects the pattern or cannot format it, the failure is logged and the same
        // pattern is retried with SimpleDateFormat; if that fails too, the result is an empty
        // string, not an exception.
        throwable.logInfoThrowableOnly()
        try {
            val legacyFormat = SimpleDateFormat(pattern, locale ?: Locale.GERMANY)
            // The ZoneId is turned back into a TimeZone by its id, so the fallback formats in the
            // same zone as the first attempt.
            legacyFormat.timeZone = java.util.TimeZone.getTimeZone(zoneId.id)
            legacyFormat.format(java.util.Date.from(this))
        } catch (any: Exception) {
            ""
        }
    }
}

/**
 * Not cached: a change of the default zone is seen by the next call.
 */
fun defaultTimeZone(): TimeZone = TimeZone.getDefault()

fun defaultZoneId(): ZoneId = defaultTimeZone().toZoneId()

/**
 * Full German weekday name, such as Montag, of this instant's date in the default zone.
 */
fun Instant.dayOfWeekName(): String = toLocalDateTime(defaultTimeZone())
    .dayOfWeek
    .getDisplayName(TextStyle.FULL, germanLocale)

/** [dayOfWeekName] in the plain-function form the job card calls. */
@JvmName("dayOfWeekNameOf")
fun dayOfWeekName(instant: Instant): String = instant.dayOfWeekName()

/**
 * Each day is exactly 24 hours, regardless of daylight-saving changes.
 */
fun daysDuration(days: Int): Duration = Duration.ofDays(days.toLong())

/** [daysDuration] of this number of days, in the property form the quote draft sync reads. */
val Int.daysDuration: Duration
    get() = daysDuration(this)

/**
 * With the German default locale the month is written out in words, such as Mai, followed by the
 * year and the time to the second.
 */
fun Instant.formatDateTimeFull(): String = formatDateTime("dd MMMM yyyy, HH:mm:ss")

fun instantFromMillis(millis: Long): Instant = Instant.ofEpochMilli(millis)

/** [String.parseInstantOrNull] for callers that pass the text as an argument. */
@JvmName("parseInstantOrNullOf")
fun parseInstantOrNull(text: String): Instant? = text.parseInstantOrNull()

/**
 * Blank text gives null without logging; other text must carry an offset in ISO offset date-time
 * form, or parsing fails, is logged and also gives null.
 */
fun String.parseInstantOrNull(): Instant? = runCatching {
    if (isBlank()) {
        null
    } else {
        OffsetDateTime.parse(this).toInstant()
    }
}.onFailure { throwable ->
    "$this failed to parse to OffsetDateTime / instant".logInfoThrowableSafe(throwable)
}.getOrNull()

fun nowInstant(): Instant = Clock.system(defaultZoneId()).instant()

fun secondsDuration(seconds: Int): Duration = Duration.ofSeconds(seconds.toLong())

/** [secondsDuration] under the name the debug menu's token action uses. */
fun durationOf(seconds: Int): Duration = secondsDuration(seconds)

/**
 * Counts calendar days from this instant's date to today in the default zone. Only 2 to 6 days ago
 * qualify, so today (0), yesterday (1) and any future date (negative) give false; an instant three
 * dates back gives 3, so true.
 */
fun Instant.isWithinLastWeek(): Boolean {
    val zoneId = defaultTimeZone().toZoneId()
    val instantDate = atZone(zoneId).toLocalDate()
    val today = LocalDateTime.now(zoneId).toLocalDate()
    val daysAgo = ChronoUnit.DAYS.between(instantDate, today)

    return daysAgo in 2..6
}

fun Instant.isSameDay(
    otherInstant: Instant,
    timeZone: TimeZone = defaultTimeZone(),
): Boolean {
    val dateTime = toLocalDateTime(timeZone)
    val otherDateTime = otherInstant.toLocalDateTime(timeZone)
    return dateTime.toLocalDate() == otherDateTime.toLocalDate()
}

fun Instant.isToday(): Boolean = isSameDay(
    otherInstant = nowInstant(),
    timeZone = defaultTimeZone(),
)

fun Instant.isYesterday(): Boolean {
    val days = daysFromToday(defaultTimeZone())
    return days == 1
}

/**
 * Positive for past dates and negative for future ones; 23:59 yesterday and 00:01 today count as 1
 * day apart, though only minutes differ.
 */
fun Instant.daysFromToday(timeZone: TimeZone): Int {
    val zoneId = timeZone.toZoneId()
    val instantDate = atZone(zoneId).toLocalDate()
    val today = LocalDateTime.now(zoneId).toLocalDate()
    return ChronoUnit.DAYS.between(instantDate, today).toInt()
}

/**
 * Formats with the IsoDateTime pattern dd.MM.yyyy in the default zone.
 */
fun Instant.formatIsoDateTime(): String = DateFormatType.IsoDateTime().formatter().format(this)

/**
 * Formats with the IsoDate pattern HH:mm in the default zone.
 */
fun Instant.formatIsoDate(): String = DateFormatType.IsoDate().formatter().format(this)

fun Instant.toLocalDateTime(timeZone: TimeZone): LocalDateTime = LocalDateTime.ofInstant(
    this,
    timeZone.toZoneId(),
)

/**
 * The display formats of the app, each formatting in the device's default zone.
 */
sealed class DateFormatType(val pattern: String) {
    /** A day, such as 12.05.2025. */
    class IsoDateTime : DateFormatType("dd.MM.yyyy")

    /** A time of day, such as 09:30. */
    class IsoDate : DateFormatType("HH:mm")

    // A new formatter is built on each call, so a change of the default zone is picked up.
    fun formatter(): DateTimeFormatter =
        DateTimeFormatter.ofPattern(pattern, Locale.GERMANY).withZone(defaultZoneId())
}

/**
 * The functions of this file for callers that name them through DateTimeUtils.
 */
object DateTimeUtils {
    @JvmField
    val germanLocale: Locale = unnamed.germanLocale

    /** The locale of number and date texts. */
    @JvmField
    val locale: Locale = unnamed.germanLocale

    @JvmStatic
    fun defaultTimeZone(): TimeZone = unnamed.defaultTimeZone()

    @JvmStatic
    fun defaultZoneId(): ZoneId = unnamed.defaultZoneId()

    @JvmStatic
    fun nowInstant(): Instant = unnamed.nowInstant()

    @JvmStatic
    fun now(): Instant = unnamed.nowInstant()

    @JvmStatic
    fun instantFromMillis(millis: Long): Instant = unnamed.instantFromMillis(millis)

    @JvmStatic
    fun instantOf(millis: Long): Instant = unnamed.instantFromMillis(millis)

    @JvmStatic
    fun parseInstantOrNull(text: String): Instant? = text.parseInstantOrNull()

    @JvmStatic
    fun parseInstant(text: String): Instant? = text.parseInstantOrNull()

    @JvmStatic
    fun daysDuration(days: Int): Duration = unnamed.daysDuration(days)

    @JvmStatic
    fun secondsDuration(seconds: Int): Duration = unnamed.secondsDuration(seconds)

    @JvmStatic
    fun durationOfSeconds(seconds: Int): Duration = unnamed.secondsDuration(seconds)

    @JvmStatic
    fun duration(seconds: Int): Duration = unnamed.secondsDuration(seconds)

    @JvmStatic
    fun format(instant: Instant, pattern: String): String = instant.formatDateTime(pattern)

    @JvmStatic
    fun formatDateTime(instant: Instant, pattern: String): String = instant.formatDateTime(pattern)

    @JvmStatic
    fun formatDateTimeFull(instant: Instant): String = instant.formatDateTimeFull()

    @JvmStatic
    fun formatDate(instant: Instant): String = instant.formatIsoDateTime()

    @JvmStatic
    fun formatIsoDateTime(instant: Instant): String = instant.formatIsoDateTime()

    @JvmStatic
    fun formatIsoDate(instant: Instant): String = instant.formatIsoDate()

    @JvmStatic
    fun toLocalDateTime(instant: Instant, timeZone: TimeZone): LocalDateTime = instant.toLocalDateTime(timeZone)

    @JvmStatic
    fun isSameDay(day: Instant, today: Instant, tz: TimeZone): Boolean = day.isSameDay(today, tz)

    @JvmStatic
    fun isToday(instant: Instant): Boolean = instant.isToday()

    @JvmStatic
    fun isYesterday(instant: Instant): Boolean = instant.isYesterday()

    @JvmStatic
    fun daysFromToday(instant: Instant, timeZone: TimeZone): Int = instant.daysFromToday(timeZone)

    @JvmStatic
    fun daysBetween(start: Instant, end: Instant): Int = start.daysBetween(end)
}
