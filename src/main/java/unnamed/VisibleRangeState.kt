/*
 * Holds, as observable Compose state, the index range to load around a current index: the page
 * containing that index plus prefetchCount items on each side, clamped at zero.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotMutableState
import kotlin.math.max

public class VisibleRangeState(initialIndex: Int, public val pageSize: Int, public val prefetchCount: Int) : State<IntRange> {

    public val rangeState: SnapshotMutableState<IntRange>

    public var currentIndex: Int

    init {
        // Example: pageSize 10, prefetchCount 5, index 23 gives page 20 and range 15 until 35;
        // index 3 gives 0 until 15.
        val page = initialIndex / pageSize * pageSize
        val range = max(page - prefetchCount, 0) until (page + pageSize + prefetchCount)
        SnapshotSupport.initialize()
        rangeState = StateFactory.create(range, StatePolicies.standard) as SnapshotMutableState<IntRange>
        currentIndex = initialIndex
    }

    public fun updateIndex(newIndex: Int) {
        // An unchanged index writes nothing, so readers are not notified.
        if (newIndex != currentIndex) {
            currentIndex = newIndex
            val page = newIndex / pageSize * pageSize
            val startIndex = max(page - prefetchCount, 0)
            val endIndex = page + pageSize + prefetchCount
            rangeState.value = startIndex until endIndex
        }
    }

    override val value: IntRange
        get() = rangeState.value

    public class Companion
}
