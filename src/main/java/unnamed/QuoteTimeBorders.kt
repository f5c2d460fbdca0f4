/*
 * Groups five named duration thresholds into one comparable immutable value.
 */
package unnamed

import java.time.Duration

data class QuoteTimeBorders(
    val hoursOfTime: Duration,
    val plentyOfTime: Duration,
    val lessTime: Duration,
    val urgent: Duration,
    val expired: Duration,
)
