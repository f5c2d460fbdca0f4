/*
 * Comparator ordering FilterChip items by ascending count using compareValues.
 */
package unnamed

import kotlin.comparisons.compareValues

@Suppress("unused")
class ValueComparator2<T> : Comparator<FilterChip> {
    override fun compare(lhs: FilterChip, rhs: FilterChip): Int = compareValues(lhs.count, rhs.count)
}
