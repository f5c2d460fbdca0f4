package unnamed

/**
 * One month of a date picker's grid: [leadingBlanks] empty cells before day 1 (the week's first day
 * comes from the locale), [startMillis] is midnight UTC of day 1.
 */
data class CalendarMonth(
    val year: Int,
    val month: Int,
    val daysInMonth: Int,
    val leadingBlanks: Int,
    val startMillis: Long,
) {
    val dayCount: Int get() = daysInMonth

    val firstDayOffset: Int get() = leadingBlanks

    /** The last millisecond of the month's last day, UTC. */
    val endMillis: Long = startMillis + daysInMonth * MILLIS_PER_DAY - 1

    private companion object {
        const val MILLIS_PER_DAY = 24 * 60 * 60 * 1000L
    }
}
