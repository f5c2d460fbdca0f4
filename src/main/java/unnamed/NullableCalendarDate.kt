package unnamed

/** A calendar day as received, each part possibly missing ([toYearMonthDay] requires all three). */
data class NullableCalendarDate(
    val year: Int? = null,
    val month: Int? = null,
    val day: Int? = null,
)
