/*
 * Builds a DatePickerState from a five-entry list in fixed order: two nullable Longs, an Int
 * range's two ends, and an Int.
 */
package unnamed

import java.util.Locale

class DateRangeMapper(
    private val resolver: CalendarStrings,
    private val locale: Locale,
) : (List<Any?>) -> Any? {
  override fun invoke(p1: List<Any?>): Any? {
    val first = p1[0] as Long?
    val second = p1[1] as Long?
    val range = (p1[2] as Int)..(p1[3] as Int)
    val number = p1[4] as Int
    return DatePickerState(first, second, range, number, resolver, locale)
  }
}
