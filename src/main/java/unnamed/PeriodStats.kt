package unnamed

/** A period's length in days and its total, open, accepted and rejected counts. */
data class PeriodStats(
    val days: Int,
    val totalCount: Int,
    val openCount: Int,
    val acceptedCount: Int,
    val rejectedCount: Int,
)
