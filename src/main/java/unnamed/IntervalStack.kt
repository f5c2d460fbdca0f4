package unnamed

import kotlin.math.max
import kotlin.math.min

// Mutable state that stores offset transformations as (start, original length, new length) triples.
internal class IntervalStack {
    /**
     * Flat array of triples: entry i occupies indices 3i, 3i+1 and 3i+2, holding start, original
     * length and new length.
     */
    private var segments = IntArray(0)
    private var size = 0

    /**
     * Records a segment that replaces the range between [start] and [end] with [newLength] items.
     */
    fun addSegment(start: Int, end: Int, newLength: Int) {
        require(newLength >= 0) {
            "Expected newLen to be \u2265 0, was $newLength"
        }

        // The bounds may arrive in either order, so the range is normalized and originalLength is
        // never negative. For example, (8, 5) gives start 5 and length 3.
        val newStart = minOf(start, end)
        val newEnd = maxOf(start, end)
        val originalLength = newEnd - newStart

        // segments shorter than two that keep their length are not recorded
        if (originalLength >= 2 || originalLength != newLength) {
            val newSize = size + 1
            // Capacity is counted in triples, so entry capacity grows 0, 2, 6, 14 on the 1st, 3rd
            // and 7th additions.
            if (newSize > segments.size / 3) {
                // resize
                val newListSize = maxOf(newSize * 2, segments.size / 3 * 2)
                segments = segments.copyOf(newListSize * 3)
            }

            segments[size * 3 + 0] = newStart
            segments[size * 3 + 1] = originalLength
            segments[size * 3 + 2] = newLength

            size = newSize
        }
    }

    /**
     * Transforms the given cursor through all recorded segments.
     * [reverse] denotes the direction of the transformation.
     *
     * The return value is packed with the transformed cursor start to the upper 32 bits and
     * the transformed cursor end to the lower 32 bits.
     */
    fun transform(cursor: Int, reverse: Boolean): Long {
        var s: Int
        var e : Int

        s = cursor
        e = cursor

        val size = size

        // With reverse false, mapRange treats each segment's new length as the replaced span.
        // Offsets are mapped from after the edits back to before them, so the newest edit is
        // undone first.
        if (!reverse) {
            // The forward direction walks the segments from the last to the first.
            (size - 1 downTo 0).forEach {
                val start = segments[it * 3 + 0]
                val originalLength = segments[it * 3 + 1]
                val newLength = segments[it * 3 + 2]

                val res1 = mapRange(s, start, originalLength, newLength, reverse = false)
                val res2 = mapRange(e, start, originalLength, newLength, reverse = false)
                // Taking the smaller start and the larger end means the mapped range only widens
                // to cover everything both ends touched.
                s = min((res1 shr 32).toInt(), (res2 shr 32).toInt())
                e = max((res1 and 0xFFFFFFFF).toInt(), (res2 and 0xFFFFFFFF).toInt())
            }
        } else {
            (0..size - 1).forEach {
                val start = segments[it * 3 + 0]
                val originalLength = segments[it * 3 + 1]
                val newLength = segments[it * 3 + 2]

                val res1 = mapRange(s, start, originalLength, newLength, reverse = true)
                val res2 = mapRange(e, start, originalLength, newLength, reverse = true)
                s = min((res1 shr 32).toInt(), (res2 shr 32).toInt())
                e = max((res1 and 0xFFFFFFFF).toInt(), (res2 and 0xFFFFFFFF).toInt())
            }
        }

        return packRange(s, e)
    }

    companion object {

        /** [start] and [end] packed into one Long, as the text ranges of the tree pack them. */
        private fun packRange(start: Int, end: Int): Long = packTextRange(start, end)

        /**
         * Maps the offset [start] through the segment beginning at [end]. [reverse] selects which
         * of [originalLength] and [newLength] is taken as the length being replaced. The return
         * value is packed.
         */
        private fun  mapRange(start: Int, end: Int, originalLength: Int, newLength: Int, reverse: Boolean): Long {
            val originalLength2 = if (reverse) originalLength else newLength
            val newLength2 = if (reverse) newLength else originalLength

            // Offsets before the segment are unchanged, and offsets after it shift by the length
            // difference. For example, a segment at 10 replacing 4 items with 2 maps 20 to 18 and
            // maps 12 to the range 10..12.
            return if (start < end) {
                val s = start
                packRange(s, s)
            } else if (start == end) {
                // An empty replaced span is a pure insertion, so an offset exactly at it expands
                // to cover the inserted items.
                if (originalLength2 == 0) {
                    val s = start
                    val e = s + newLength2
                    packRange(s, e)
                } else {
                    val s = end
                    val e = end
                    packRange(s, e)
                }
            } else if (start < end + originalLength2) {
                if (newLength2 == 0) {
                    val s = end
                    val e = end
                    packRange(s, e)
                } else {
                    val s = end
                    val e = s + newLength2
                    packRange(s, e)
                }
            } else {
                val s = start - originalLength2 + newLength2
                packRange(s, s)
            }
        }
    }
}
