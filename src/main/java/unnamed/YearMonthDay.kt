/*
 * Converts a date with nullable parts into a CalendarDate. Throws IllegalArgumentException when
 * the year, month or day is null.
 */
package unnamed

fun NullableCalendarDate.toYearMonthDay(): CalendarDate {
  val year = year ?: throw IllegalArgumentException("Required value was null.")
  val month = month ?: throw IllegalArgumentException("Required value was null.")
  val day = day ?: throw IllegalArgumentException("Required value was null.")

  return CalendarDate(
    year = year,
    month = month,
    day = day,
  )
}
