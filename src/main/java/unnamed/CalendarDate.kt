/*
 * A calendar day stored as both fields and UTC midnight millis; ordering uses only millis.
 */
package unnamed

import java.time.LocalDate
import java.time.ZoneOffset

/** A calendar day; [millis] is its midnight UTC. */
data class CalendarDate(
    val year: Int,
    val month: Int,
    val dayOfMonth: Int,
    val millis: Long,
) : Comparable<CalendarDate> {
    /**
     * Derives millis from the date, for example 1970-01-02 gives 86,400,000.
     */
    constructor(year: Int, month: Int, day: Int) :
        this(year, month, day, LocalDate.of(year, month, day).atStartOfDay().toEpochSecond(ZoneOffset.UTC) * 1000L)

    val day: Int get() = dayOfMonth

    override fun compareTo(other: CalendarDate): Int = millis.compareTo(other.millis)
}
