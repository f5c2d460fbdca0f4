/*
 * Wraps an IntMapper in a BoundarySegmentFinder and returns it as a SegmentFinder.
 */
package unnamed

import android.text.SegmentFinder

internal object SegmentFinderFactory {

    fun createSegmentFinder(mapper: IntMapper): SegmentFinder {
        return BoundarySegmentFinder(mapper)
    }
}
