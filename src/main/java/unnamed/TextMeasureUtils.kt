package unnamed

import android.text.Layout
import android.text.Spanned
import android.text.TextPaint
import java.text.BreakIterator
import java.util.PriorityQueue
import kotlin.math.max

/**
 * Checks whether letter spacing applies to the text, either through spans or through the paint.
 */
fun needsCustomSpacing(
    letterSpacing: Float,
    text: CharSequence,
    paint: TextPaint,
): Boolean =
    letterSpacing != 0f &&
        (
            text is Spanned && (
                hasSpanOfType(text, PxLetterSpacingSpan::class.java) ||
                    hasSpanOfType(text, LetterSpacingSpan::class.java)
            ) ||
                paint.letterSpacing != 0f
        )

/**
 * Approximates the widest line by measuring only the ten longest segments between line-break
 * opportunities and returning the largest width. Empty text returns 0.
 */
fun widestLineWidth(
    text: CharSequence,
    paint: TextPaint,
): Float {
    // keep only the 10 longest segments between line breaks

    val wordIt = BreakIterator.getLineInstance(paint.textLocale).apply {
        setText(CharSequenceCharacterIterator(text, text.length))
    }
    // peek() is treated as the shortest kept segment, so this comparator must order by ascending
    // length.
    val cmp = SegmentLengthComparator()
    val pq = PriorityQueue<Pair<Int, Int>>(10, cmp)

    var start = 0
    var end = wordIt.next()
    while (end != BreakIterator.DONE) {
        val endAct = end
        if (pq.size < 10) {
            pq.add(start to endAct)
        } else {
            val min = pq.peek()
            // Length here is in characters, not pixels; a segment replaces the shortest only when
            // strictly longer, so ties keep the earlier one.
            if (min != null && min.second - min.first < endAct - start) {
                pq.poll()
                pq += start to endAct
            }
        }
        // Segments are contiguous: each starts where the previous one ended.
        start = end
        end = wordIt.next()
    }

    var ret = 0f
    pq.forEach { ret = max(ret, Layout.getDesiredWidth(text, it.first, it.second, paint)) }
    return ret
}

/** The functions of this file in the static form their callers name (TextMeasureUtils.x). */
object TextMeasureUtils {
    fun needsCustomSpacing(letterSpacing: Float, text: CharSequence, paint: TextPaint): Boolean =
        unnamed.needsCustomSpacing(letterSpacing, text, paint)
}
