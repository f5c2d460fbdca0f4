/*
 * Character-boundary iterator over a CharSequence. It passes every preceding or following lookup
 * to a finder, together with the paint, the text, the full length and the offset.
 */
package unnamed

import android.text.TextPaint

class CharSequenceMeasurer(@JvmField val text: CharSequence, @JvmField val paint: TextPaint) :
    CharacterBoundaryIterator(0) {
    override fun getPrecedingBoundary(offset: Int): Int =
        PrecedingBoundaryFinder.find(paint, text, text.length, offset)

    override fun getFollowingBoundary(offset: Int): Int =
        FollowingBoundaryFinder.find(paint, text, text.length, offset)
}
