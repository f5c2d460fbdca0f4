package unnamed

/** The counts of a period as the API gives them (toPeriodStats maps them): its start/end dates and the counts. */
data class PeriodStatsResponse(
    val startDate: String?,
    val endDate: String?,
    val totalCount: Int?,
    val openCount: Int?,
    val acceptedCount: Int?,
    val rejectedCount: Int?,
)
