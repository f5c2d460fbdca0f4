/*
 * Applies a fixed letter spacing to the spanned text.
 */
package unnamed

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class LetterSpacingSpan(private val spacing: Float) : MetricAffectingSpan() {
    override fun updateDrawState(paint: TextPaint) {
        paint.letterSpacing = spacing
    }

    /**
     * Measuring with the same spacing keeps layout consistent with the drawn text.
     */
    override fun updateMeasureState(paint: TextPaint) {
        paint.letterSpacing = spacing
    }
}
