/*
 * Orders Long keys ascending by the Int each maps to in the given LongIntMap; keys with equal
 * mapped values compare as equal.
 */
package unnamed

import androidx.collection.LongIntMap
import kotlin.comparisons.compareValues

class MappedLongComparator(
    private val keySelector: LongIntMap
) : Comparator<Long> {

    override fun compare(first: Long, second: Long): Int {
        return compareValues(
            keySelector[first],
            keySelector[second]
        )
    }
}
