/*
 * Measures the pixel bounds of text[start, end) with this paint, honouring MetricAffectingSpans.
 * Spanned text with a span transition is measured run by run, otherwise in one call. Both paths
 * use TextMeasure on API 29+ and getTextBounds below that.
 */
package unnamed

import android.graphics.Rect
import android.os.Build
import android.text.Spanned
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import kotlin.math.max

fun TextPaint.measureTextBounds(text: CharSequence, start: Int, end: Int): Rect {
    if (text is Spanned) {
        var currentStart = start
        while (true) {
            // Searching from start - 1 lets a span that begins at start count. No transition
            // before end means the one-call path below is used, so the outer loop runs at most
            // once.
            val nextTransition = text.nextSpanTransition(currentStart - 1, end, MetricAffectingSpan::class.java)
            if (nextTransition == end) {
                break
            }
            val bounds = Rect()
            val tempRect = Rect()
            val paint = TextPaint()
            var currentEnd = start
            while (currentEnd < end) {
                val nextSpanTransition = text.nextSpanTransition(currentEnd, end, MetricAffectingSpan::class.java)
                val spans = text.getSpans(currentEnd, nextSpanTransition, MetricAffectingSpan::class.java)
                // Reset for each run so one run's span changes don't carry over to the next.
                paint.set(this)
                for (span in spans) {
                    val spanStart = text.getSpanStart(span)
                    val spanEnd = text.getSpanEnd(span)
                    if (spanStart != spanEnd) {
                        span.updateMeasureState(paint)
                    }
                }
                if (Build.VERSION.SDK_INT >= 29) {
                    TextMeasure.measureTextBounds(paint, text, currentEnd, nextSpanTransition, tempRect)
                } else {
                    paint.getTextBounds(text.toString(), currentEnd, nextSpanTransition, tempRect)
                }
                // Runs sit side by side: widths add, while top and bottom take the extremes
                // starting from 0. E.g. runs 30 and 20 wide with tops -12 and -15 give right 50
                // and top -15.
                bounds.right += tempRect.width()
                bounds.top = minOf(bounds.top, tempRect.top)
                bounds.bottom = max(bounds.bottom, tempRect.bottom)
                currentEnd = nextSpanTransition
            }
            return bounds
        }
    }
    val bounds = Rect()
    if (Build.VERSION.SDK_INT >= 29) {
        TextMeasure.measureTextBounds(this, text, start, end, bounds)
        return bounds
    }
    getTextBounds(text.toString(), start, end, bounds)
    return bounds
}
