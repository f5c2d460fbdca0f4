/*
 * Answers each android.text.SegmentFinder boundary query by passing the offset to one IntMapper
 * method and returning that method's result unchanged.
 */
package unnamed

import android.text.SegmentFinder

internal class BoundarySegmentFinder(private val intMapper: IntMapper) : SegmentFinder() {
    override fun nextEndBoundary(i: Int): Int {
        return intMapper.shift(i)
    }

    override fun nextStartBoundary(i: Int): Int {
        return intMapper.encode(i)
    }

    override fun previousEndBoundary(i: Int): Int {
        return intMapper.decode(i)
    }

    override fun previousStartBoundary(i: Int): Int {
        return intMapper.scale(i)
    }
}
