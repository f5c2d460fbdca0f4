package unnamed

import kotlin.comparisons.compareValues

/**
 * Orders Long keys by the values keySelector maps them to, not by the keys themselves.
 */
class MappedLongComparator<T>(
    private val keySelector: LongIntHashMap2
) : Comparator<Long> {

    override fun compare(first: Long, second: Long): Int {
        return compareValues(
            keySelector.getValue(first),
            keySelector.getValue(second)
        )
    }
}
