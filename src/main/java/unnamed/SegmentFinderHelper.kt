/*
 * Finds the range of a text layout that a rectangle covers, splitting the text by the break
 * iterator's boundaries when granularity is 1 and by grapheme clusters otherwise.
 */
package unnamed

import android.graphics.RectF
import android.text.GraphemeClusterSegmentFinder

internal object SegmentFinderHelper {
    /**
     * Returns null when no segment satisfies the inclusion strategy.
     */
    fun getRangeForRect(
        textLayout: TextLayoutState,
        rect: RectF,
        granularity: Int,
        inclusionStrategy: (RectF, RectF) -> Boolean
    ): IntArray? = textLayout.layout.getRangeForRect(
        rect,
        if (granularity == 1) {
            SegmentFinderFactory.createSegmentFinder(
                WhitespaceSkippingBoundaries(
                    textLayout.layout.text,
                    textLayout.getBreakIterator()
                )
            )
        } else {
            // Any granularity other than 1 falls back to grapheme clusters, measured with the
            // layout's paint.
            GraphemeClusterSegmentFinder(
                textLayout.layout.text,
                textLayout.paint
            )
        },
        { segmentBounds, area -> inclusionStrategy(segmentBounds, area) }
    )
}
