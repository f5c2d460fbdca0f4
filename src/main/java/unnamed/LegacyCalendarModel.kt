/*
 * Every month grid comes from buildMonth, whether asked for by year and month, by UTC millis, by a
 * date or by adding months, so the blank-cell arithmetic lives in one place. The locale is read
 * only at construction, for the first weekday and the day names. Each date this model makes comes
 * from dateOf, so its millis sit at midnight UTC whatever time the input carried. Formatting
 * reuses one formatter per pattern and locale from the cache, while parsing builds a new strict
 * formatter on each call.
 */
package unnamed

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.LinkedHashMap
import java.util.Locale
import java.util.TimeZone

/**
 * [CalendarModel] for devices below API 26: the same month grids, names and formats, computed
 * with java.util.Calendar and SimpleDateFormat in UTC.
 */
class LegacyCalendarModel(locale: Locale) : CalendarModelBase() {

    /** 1 (Monday) to 7 (Sunday), as [CalendarModel] counts. */
    private val firstDayOfWeek = Calendar.getInstance(locale).firstDayOfWeek.let { if (it == Calendar.SUNDAY) 7 else it - 1 }

    /** Monday to Sunday, each as its full and narrow name. */
    private val dayNames: List<Pair<String, String>> = run {
        val full = SimpleDateFormat("EEEE", locale).apply { timeZone = UTC }
        val narrow = SimpleDateFormat("EEEEE", locale).apply { timeZone = UTC }
        // One calendar serves all seven days, because setting DAY_OF_WEEK moves it within its
        // current week and only the weekday name is read.
        val calendar = utcCalendar()
        (0 until 7).map { index ->
            // Monday is Calendar.MONDAY (2); Sunday wraps to Calendar.SUNDAY (1).
            calendar.set(Calendar.DAY_OF_WEEK, (index + 1) % 7 + 1)
            full.format(calendar.time) to narrow.format(calendar.time)
        }
    }

    /**
     * Worked example: a month starting on Wednesday gives dayOfWeek 3. With Sunday first (7), (3 -
     * 7 + 7) % 7 = 3 blanks. With Monday first (1), the result is 2 blanks.
     */
    private fun buildMonth(year: Int, month: Int): CalendarMonth {
        val calendar = utcCalendar()
        // Clearing first zeroes the time fields, so startMillis is midnight UTC of the 1st instead
        // of carrying the current time of day.
        calendar.clear()
        calendar.set(year, month - 1, 1)
        val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK).let { if (it == Calendar.SUNDAY) 7 else it - 1 }
        return CalendarMonth(
            year = year,
            month = month,
            daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH),
            leadingBlanks = ((dayOfWeek - firstDayOfWeek) + 7) % 7,
            startMillis = calendar.timeInMillis,
        )
    }

    override fun getMonthGrid(year: Int, month: Int): CalendarMonth = buildMonth(year, month)

    override fun getMonthGridFor(utcMillis: Long): CalendarMonth {
        val date = dateFromMillis(utcMillis)
        return buildMonth(date.year, date.month)
    }

    override fun getMonthGridOf(d: CalendarDate): CalendarMonth = buildMonth(d.year, d.month)

    /** Today's date in the device's zone, its millis at midnight UTC. */
    override fun today(): CalendarDate {
        // The day is taken in the device's default zone, then rebuilt in UTC by dateOf.
        val now = Calendar.getInstance()
        return dateOf(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH))
    }

    override fun getFirstDayOfWeek(): Int = firstDayOfWeek

    override fun getDayNames(): List<Pair<String, String>> = dayNames

    internal object DateFormatter {
        fun formatCached(
            epochMillis: Long,
            pattern: String,
            locale: Locale,
            cache: LinkedHashMap<String, Any>,
        ): String {
            // One formatter per pattern and locale, kept in the shared cache.
            val key = "P:$pattern${locale.toLanguageTag()}"
            val formatter = cache.getOrPut(key) {
                SimpleDateFormat(pattern, locale).apply { timeZone = UTC }
            } as DateFormat
            return formatter.format(epochMillis)
        }
    }

    override fun formatDate(epochMillis: Long, pattern: String, locale: Locale): String =
        DateFormatter.formatCached(epochMillis, pattern, locale, cache)

    override fun parseDate(text: String, pattern: String): CalendarDate? = try {
        val format = SimpleDateFormat(pattern).apply {
            timeZone = UTC
            // Strict parsing makes an impossible date such as the 31st of February fail instead of
            // rolling into March, so a ParseException yields null.
            isLenient = false
        }
        dateFromMillis(requireNotNull(format.parse(text)).time)
    } catch (_: ParseException) {
        null
    }

    /**
     * The time of day is dropped: millis at 23:30 UTC on the 5th give the 5th at 00:00 UTC.
     */
    override fun dateFromMillis(millis: Long): CalendarDate {
        val calendar = utcCalendar()
        calendar.timeInMillis = millis
        return dateOf(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH))
    }

    /** The locale's SHORT date pattern. */
    override fun localizedPattern(locale: Locale): DateInputFormat =
        DateFormatFactory.create((DateFormat.getDateInstance(DateFormat.SHORT, locale) as SimpleDateFormat).toPattern())

    /** Counts of zero or less return [current] unchanged. */
    override fun addMonths(current: CalendarMonth, n: Int): CalendarMonth {
        if (n <= 0) return current
        val calendar = utcCalendar()
        calendar.timeInMillis = current.startMillis
        // Calendar.add carries into the year, so November plus 3 gives February of the next year.
        calendar.add(Calendar.MONTH, n)
        return buildMonth(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1)
    }

    override fun toString() = "LegacyCalendarModel"

    private companion object {
        val UTC: TimeZone = TimeZone.getTimeZone("UTC")

        fun utcCalendar(): Calendar = Calendar.getInstance(UTC)

        /** The date with its millis at midnight UTC. */
        fun dateOf(year: Int, month: Int, day: Int): CalendarDate {
            val calendar = utcCalendar()
            calendar.clear()
            calendar.set(year, month - 1, day)
            return CalendarDate(year, month, day, calendar.timeInMillis)
        }
    }
}
