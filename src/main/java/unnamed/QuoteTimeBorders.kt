package unnamed

import `j$`.time.Duration

data class QuoteTimeBorders(
    val hoursOfTime: Duration,
    val plentyOfTime: Duration,
    val lessTime: Duration,
    val urgent: Duration,
    val expired: Duration,
)
