/*
 * Orders items by a primary comparator, breaking ties by rank.
 */
package unnamed

import kotlin.comparisons.compareValues

class TieBreakComparator<T>(private val primary: PrimaryOrderComparator) : Comparator<T> {

    override fun compare(o1: T, o2: T): Int {
        val primaryComparison = primary.compare(o1, o2)
        return if (primaryComparison == 0) {
            // Both items must be RankedTreeNode; on a primary tie, ranks 2 and 5 give a negative
            // result.
            compareValues((o1 as RankedTreeNode).rank, (o2 as RankedTreeNode).rank)
        } else {
            primaryComparison
        }
    }
}
