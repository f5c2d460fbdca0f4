/*
 * Holds start and end values, layout coordinates and -1-initialised index bookkeeping, and
 * resolves a missing index (-1) from the affinity of two directions.
 */
package unnamed

import androidx.compose.ui.layout.LayoutCoordinates
import unnamed.RelativePosition as AxisDirection

class ItemIndexResolver(
    val start: Long,
    val end: Long,
    val direction: LayoutCoordinates,
    val reversed: Boolean,
    val arrangement: Selection2,
    val sizing: MappedLongComparator,
){
    val measurements = LongIntHashMap(6)
    val placeables = ArrayList<Any?>()
    var previousIndex = -1
    var startIndex = -1
    var endIndex = -1

    fun resolveIndex(index: Int, first: AxisDirection, second: AxisDirection): Int {
        // A known index is returned unchanged.
        if (index != -1) {
            return index
        }
        // The third direction leaves the index unresolved
        return when (resolveAffinity(first, second).ordinal) {
            // Ordinal 0 picks the slot before endIndex, e.g. endIndex 5 gives 4; while endIndex is
            // still -1 this gives -2.
            0 -> endIndex - 1
            1 -> endIndex
            2 -> index
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
