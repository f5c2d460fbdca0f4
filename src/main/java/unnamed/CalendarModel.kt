/*
 * Builds month grids, today's date, date conversions and localized formatting for a calendar, with
 * every day stored as the epoch millis of its midnight in UTC. The three grid getters and
 * addMonths all pass the first day of a month to buildMonth, which counts the blank cells before
 * it from the locale's first weekday. Formatters used by formatDate are kept in a caller-supplied
 * map keyed by pattern and locale, while parseDate builds a new formatter on each call.
 */
package unnamed

import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.chrono.Chronology
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.format.DateTimeParseException
import java.time.format.DecimalStyle
import java.time.format.FormatStyle
import java.time.format.TextStyle
import java.time.temporal.WeekFields
import java.util.LinkedHashMap
import java.util.Locale

class CalendarModel(locale: Locale) : CalendarModelBase() {

    private val firstDayOfWeek = WeekFields.of(locale).firstDayOfWeek.value // 1=Mon … 7=Sun
    /**
     * Pairs follow ISO order from Monday to Sunday, not rotated by firstDayOfWeek, each holding
     * the full name and then the narrow one.
     */
    private val dayNames = DayOfWeek.values().map { dow ->
        dow.getDisplayName(TextStyle.FULL, locale) to
            dow.getDisplayName(TextStyle.NARROW, locale)
    }

    // ── Month grid ────────────────────────────────────────────────────────
    private fun buildMonth(firstDay: LocalDate): CalendarMonth {
        val raw = firstDay.dayOfWeek.value                    // 1=Mon … 7=Sun
        // Adding 7 before the modulo keeps the result non-negative: with a Sunday-first locale (7)
        // and a month starting on Wednesday (3), (3 - 7 + 7) % 7 gives 3 blank cells.
        val leadingBlanks = ((raw - firstDayOfWeek) + 7) % 7 // 0..6
        return CalendarMonth(
            year          = firstDay.year,
            month         = firstDay.monthValue,
            daysInMonth   = firstDay.lengthOfMonth(),
            leadingBlanks = leadingBlanks,
            startMillis   = firstDay.atTime(LocalTime.MIDNIGHT)
                .atZone(UTC_ZONE).toInstant().toEpochMilli(),
        )
    }

    override fun getMonthGrid(year: Int, month: Int): CalendarMonth =
        buildMonth(LocalDate.of(year, month, 1))

    /**
     * The instant is read in UTC and moved to the first of its month, so any millis within one
     * month give the same grid.
     */
    override fun getMonthGridFor(utcMillis: Long): CalendarMonth =
        buildMonth(Instant.ofEpochMilli(utcMillis).atZone(UTC_ZONE).withDayOfMonth(1).toLocalDate())

    override fun getMonthGridOf(d: CalendarDate): CalendarMonth =
        buildMonth(LocalDate.of(d.year, d.month, 1))

    // ── Today ─────────────────────────────────────────────────────────────
    override fun today(): CalendarDate {
        // The day comes from the system default zone, but its millis are that day's midnight in
        // UTC, matching the other CalendarDate values.
        val t = LocalDate.now()
        return CalendarDate(t.year, t.monthValue, t.dayOfMonth,
            t.atTime(LocalTime.MIDNIGHT).atZone(UTC_ZONE).toInstant().toEpochMilli())
    }

    // ── Day name arrays ───────────────────────────────────────────────────
    override fun getFirstDayOfWeek(): Int = firstDayOfWeek
    override fun getDayNames(): List<Pair<String, String>> = dayNames

    // ── Formatting & parsing ──────────────────────────────────────────────
    internal object DateFormatter {
        fun formatCached(
            epochMillis: Long,
            pattern: String,
            locale: Locale,
            cache: LinkedHashMap<String, Any>,
        ): String {
            val key = "P:$pattern${locale.toLanguageTag()}"
            // getOrPut builds the formatter only on the first use of a key; the cast assumes
            // whatever is stored under that key is a DateTimeFormatter.
            val formatter = cache.getOrPut(key) {
                DateTimeFormatter.ofPattern(pattern, locale)
                    .withDecimalStyle(DecimalStyle.of(locale))
            } as DateTimeFormatter
            return Instant.ofEpochMilli(epochMillis).atZone(UTC_ZONE).toLocalDate().format(formatter)
        }
    }

    override fun formatDate(epochMillis: Long, pattern: String, locale: Locale): String =
        DateFormatter.formatCached(epochMillis, pattern, locale, cache)

    override fun parseDate(text: String, pattern: String): CalendarDate? = try {
        // No locale is passed, so the default locale applies, and text that doesn't match the
        // pattern yields null instead of an exception.
        val fmt = DateTimeFormatter.ofPattern(pattern)
        val d   = LocalDate.parse(text, fmt)
        CalendarDate(d.year, d.month.value, d.dayOfMonth,
            d.atTime(LocalTime.MIDNIGHT).atZone(UTC_ZONE).toInstant().toEpochMilli())
    } catch (_: DateTimeParseException) { null }

    // ── Conversion & input pattern ────────────────────────────────────────
    override fun dateFromMillis(millis: Long): CalendarDate {
        val ld = Instant.ofEpochMilli(millis).atZone(UTC_ZONE).toLocalDate()
        return CalendarDate(ld.year, ld.monthValue, ld.dayOfMonth,
            ld.atStartOfDay().toEpochSecond(ZoneOffset.UTC) * 1000L)
    }

    override fun localizedPattern(locale: Locale): DateInputFormat = DateFormatFactory.create(
        DateTimeFormatterBuilder.getLocalizedDateTimePattern(
        FormatStyle.SHORT,
        null,
        Chronology.ofLocale(locale),
        locale
    )
    )

    // ── Adding months ─────────────────────────────────────────────────────
    override fun addMonths(current: CalendarMonth, n: Int): CalendarMonth {
        // Zero or negative n returns the same grid unchanged, so only forward steps are taken; n =
        // 2 from a January grid gives March.
        if (n <= 0) return current
        val startLd = Instant.ofEpochMilli(current.startMillis)
            .atZone(UTC_ZONE).toLocalDate()
        return buildMonth(startLd.plusMonths(n.toLong()))
    }

    companion object {
        val UTC_ZONE: ZoneId = ZoneId.of("UTC")
    }

    override fun toString() = "CalendarModel"
}
