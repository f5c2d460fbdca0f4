/*
 * Maps annotation ranges of a whole text onto a slice [start,end). Ranges that miss the slice are
 * dropped, and the rest are clipped and shifted so their offsets count from start. filterRanges
 * takes a raw nullable list and turns an empty result into null. sliceRanges reads the ranges from
 * an AnnotatedText. Both use intersects to decide what to keep.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString
import kotlin.math.max
import kotlin.math.min

object AnnotationRangeUtils {
    val EmptyAnnotatedString = AnnotatedText("", null)

    /**
     * Filter out any ranges that don't intersect this sliced [start,end) range and also
     * slice those that partially intersect
     */
    fun filterRanges(
        start: Int,
        end: Int,
        ranges: List<AnnotatedString.Range<*>>?
    ): List<AnnotatedString.Range<*>>? {
        // Throws IllegalArgumentException when start is greater than end.
        require(start <= end) { "start ($start) should be less than or equal to end ($end)" }
        // Example: slice [2,6) with range [4,10) keeps max(2,4)-2=2 to min(6,10)-2=4, giving
        // [2,4).
        return ranges?.filter { intersects(start, end, it.start, it.end) }?.map {
            AnnotatedString.Range(
                tag = it.tag,
                start = max(start, it.start) - start,
                end = min(end, it.end) - start,
                item = it.item
            )
        }?.ifEmpty { null }
    }

    fun sliceRanges(
        vf: AnnotatedText,
        start: Int,
        end: Int
    ): List<AnnotatedString.Range<*>>? {
        // An empty slice yields null rather than an empty list.
        if (start == end) return null
        val ranges = vf.ranges ?: return null
        // return full list
        if (start == 0 && end >= vf.text.length) return ranges
        return ranges.filter {
            intersects(
                start,
                end,
                it.start,
                it.end
            )
        }.map {
            // Clamping then shifting, e.g. slice [5,8) with range [3,7) gives [0,2).
            AnnotatedString.Range(
                tag = it.tag,
                start = it.start.coerceIn(start, end) - start,
                end = it.end.coerceIn(start, end) - start,
                item = it.item
            )
        }
    }

    /**
     * Whether range a [start..end) and range b [otherStart..otherEnd) overlap, or one
     * contains the other.
     */
    fun intersects(
        start: Int,
        end: Int,
        otherStart: Int,
        otherEnd: Int
    ): Boolean {
        // With && binding before ||, an empty range still counts when it lies inside the other
        // one. For example, [3,3) inside [0,5) is true, but [5,5) against [0,5) is false because
        // the ends match and only one range is empty.
        return max(start, otherStart) < min(end, otherEnd) ||

                (start <= otherStart && otherEnd <= end)
                && (end != otherEnd || (otherStart == otherEnd) == (start == end)) ||

                (otherStart <= start && end <= otherEnd) &&
                (otherEnd != end || (start == end) == (otherStart == otherEnd))
    }
}
