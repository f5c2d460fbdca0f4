/*
 * Time helpers for parsing and formatting. ISO-8601 text becomes an Instant or null with a logged
 * failure, and Durations become minute:second or hour text colored by QuoteTimeBorders thresholds.
 * Instants become local-zone file-name stamps. The two formatters are lazy and shared by every
 * call, and TimeFormatUtils exposes some helpers as static methods.
 */
package unnamed

import android.content.Context
import java.time.Duration
import java.time.Instant
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.TimeZone

val dateParser = lazy { DateTimeFormatter.ISO_INSTANT }
val fileNameFormatter = lazy { DateTimeFormatter.ofPattern("yyyy-MM-dd-HHmmss") }

fun Instant.daysSinceEpoch(): Long {
    // Counts whole days truncated toward zero: 36 hours after the epoch gives 1, and 36 hours
    // before it gives -1.
    return ChronoUnit.DAYS.between(Instant.EPOCH, this)
}

fun Duration.formatMinutesSeconds(): String {
    // Gives the seconds within the minute, so 125 s gives 2:05. For a negative duration both parts
    // come out negative.
    val seconds = this.seconds % 60

    return "${this.toMinutes()}:${"%02d".format(seconds)}"
}

fun Duration.formatRelativeTime(timeBorders: QuoteTimeBorders, context: Context): String {
    val minutesSecondsText = "${this.formatMinutesSeconds()} ${context.getString(R.string.minutes_short)}"

    // Truncated to whole hours, so 90 minutes gives 1; this count also picks the plural form.
    val hours = this.toHours().toInt()
    val hoursText =
        "$hours ${context.resources.getQuantityString(R.plurals.hours_plurals, hours)}"

    // The first match wins, so the borders are tested from hoursOfTime down. Example: if
    // hoursOfTime is 2 h, a duration of 2 h 30 min shows the hours text, while 1 h 59 min falls
    // through to plentyOfTime.
    val timeText = when {
        this >= timeBorders.hoursOfTime -> hoursText.styleSpanColor(CraftsmenColors.colorDeep)
        this >= timeBorders.plentyOfTime -> minutesSecondsText.styleSpanColor(CraftsmenColors.colorDeep)
        this >= timeBorders.lessTime -> minutesSecondsText.styleSpanColor(CraftsmenColors.colorCream)
        this >= timeBorders.urgent -> minutesSecondsText.styleSpanColor(CraftsmenColors.colorSubtle)
        else -> context.getString(R.string.expired).styleSpanColor(CraftsmenColors.colorSubtle)
    }
    // Every branch ends up inside a bold tag, so the result is HTML markup.
    return "<b>$timeText</b>"
}


fun String.toInstant(logOnError: Boolean): Instant? {
    return try {
        // Text that the ISO instant format rejects, including a date-time without a zone, throws
        // and is handled below.
        dateParser.value.parse(this, Instant::from)
    } catch (e: Exception) {
        // A failure logs at warning level only when requested, otherwise at info; when logging is
        // disabled, null is returned silently.
        if (logOnError) {
            if (LogConfig.enabled) {
                Log.logWarningWithThrowable("$LOG_TAG Parsing Iso8601 string to instant failed", e)
            }
        } else if (LogConfig.enabled) {
            Log.logInfoWithThrowable("$LOG_TAG Parsing Iso8601 string to instant failed", e)
        }
        null
    }
}

/** The message's creation time, parsed from its ISO 8601 field; null (logged) when it can't be read. */
fun MessageLocal.toInstant(): Instant? = createdAtInISO8601.toInstant(logOnError = true)

/** The message's instant (its created_at; null when unparsable), as the list mapping compares neighbours' days. */
val MessageLocal.stationStartedAt: Instant? get() = toInstant()

fun Instant.toFileNameString(): String? {
    return try {
        // Uses the default zone at call time, so one instant can yield different names on devices
        // in different zones.
        this.atZone(TimeZone.getDefault().toZoneId()).format(fileNameFormatter.value)
    } catch (e: Exception) {
        if (LogConfig.enabled) {
            Log.logInfoThrowableSafe("$LOG_TAG Parsing Instant to fileName format failed", e)
        }
        null
    }
}

/**
 * Prefix for every log message in this file.
 */
private const val LOG_TAG = "[Events]"

/** The helpers above as the callers name them, through the file's name. */
object TimeFormatUtils {
    @JvmStatic fun formatMinutesSeconds(duration: Duration): String = duration.formatMinutesSeconds()

    @JvmStatic fun formatRelativeTime(duration: Duration, timeBorders: QuoteTimeBorders, context: Context): String =
        duration.formatRelativeTime(timeBorders, context)

    /**
     * An ISO-8601 instant, or null when the text is none; a date-time without zone is read as UTC
     * only when [allowWithoutTimezone].
     */
    @JvmStatic fun parseIso8601(text: String, allowWithoutTimezone: Boolean): Instant? =
        text.toInstant(false) ?: if (allowWithoutTimezone) {
            // Reached only after ISO parsing has failed and logged at info level. A zone-less
            // date-time is then read as UTC, and a failure here returns null without logging.
            runCatching { java.time.LocalDateTime.parse(text).toInstant(java.time.ZoneOffset.UTC) }.getOrNull()
        } else {
            null
        }
}
