package unnamed

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Spacing is in pixels, turned into the paint's ems by its text size; it applies to both
 * measuring and drawing.
 */
class PxLetterSpacingSpan(private val spacing: Float) : MetricAffectingSpan() {
    override fun updateDrawState(paint: TextPaint) = apply(paint)

    override fun updateMeasureState(paint: TextPaint) = apply(paint)

    private fun apply(paint: TextPaint) {
        if (paint.textSize != 0f) paint.letterSpacing = spacing / paint.textSize
    }
}
