package unnamed

import java.util.Locale

internal abstract class CalendarModelBase {

    /**
     * Shared with subclasses and unsynchronized. LinkedHashMap keeps entries in insertion order.
     */
    val cache = LinkedHashMap<Any, Any>()

    abstract fun firstDayOfWeek(): Int

    abstract fun inputFormat(locale: Locale): DateInputFormat
    abstract fun weekdays(): List<Pair<String, String>>

    abstract fun today(): CalendarDate
    abstract fun dateOf(timeMillis: Long): CalendarDate
    abstract fun formatLabel(timeMillis: Long, pattern: String, locale: Locale): String
    /**
     * A null result means text gave no date under pattern.
     */
    abstract fun parseDate(text: String, pattern: String): CalendarDate?

    abstract fun monthOf(year: Int, month: Int): CalendarMonth
    abstract fun monthOf(date: CalendarDate): CalendarMonth
    abstract fun monthOf(timeMillis: Long): CalendarMonth
    abstract fun addMonths(month: CalendarMonth, months: Int): CalendarMonth
}
