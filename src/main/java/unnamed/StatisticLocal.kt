/*
 * Holds one period's length in days together with four counts.
 */
package unnamed

data class StatisticLocal(
    val durationInDays: Int,
    val pairCount: Int,
    val quoteCount: Int,
    val confirmedContactCount: Int,
    val wonOrderCount: Int
)
