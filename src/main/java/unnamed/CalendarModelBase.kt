/*
 * Declares the calendar operations a concrete model must supply: first weekday, localized input
 * pattern, day names, date conversion from millis, formatting and parsing, and month grids with
 * month arithmetic. The four final methods add no logic and pass their arguments unchanged to the
 * matching abstract method, so subclasses define behaviour only through the abstract members.
 */
package unnamed

import java.util.Locale

abstract class CalendarModelBase {

    val cache = LinkedHashMap<String, Any>()

    abstract fun getFirstDayOfWeek(): Int

    abstract fun localizedPattern(locale: Locale): DateInputFormat
    abstract fun getDayNames(): List<Pair<String, String>>

    abstract fun today(): CalendarDate
    abstract fun dateFromMillis(millis: Long): CalendarDate
    abstract fun formatDate(epochMillis: Long, pattern: String, locale: Locale): String
    abstract fun parseDate(text: String, pattern: String): CalendarDate?

    abstract fun getMonthGrid(year: Int, month: Int): CalendarMonth
    abstract fun getMonthGridOf(d: CalendarDate): CalendarMonth
    abstract fun getMonthGridFor(utcMillis: Long): CalendarMonth
    abstract fun addMonths(month: CalendarMonth, index: Int): CalendarMonth

    fun dateOf(time: Long): CalendarDate = dateFromMillis(time)

    fun formatDateFromLong(epochMillis: Long, pattern: String, locale: Locale): String =
        formatDate(epochMillis, pattern, locale)

    fun parse(text: String, pattern: String): CalendarDate? = parseDate(text, pattern)

    fun getMonth(year: Int, month: Int): CalendarMonth = getMonthGrid(year, month)
}
