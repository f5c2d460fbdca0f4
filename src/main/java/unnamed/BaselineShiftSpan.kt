package unnamed

import kotlin.math.ceil

/**
 * Shifts the baseline of the designated text portion by the given factor of its ascent.
 */
class BaselineShiftSpan(private val ascentScale: Float) : android.text.style.MetricAffectingSpan() {
    override fun updateDrawState(textPaint: android.text.TextPaint) {
        // ascent() is negative, so a positive scale shifts the text upward. For example, ascent
        // -21 with scale 0.5 gives ceil(-10.5) = -10.
        textPaint.baselineShift += (ceil(textPaint.ascent() * ascentScale)).toInt()
    }
    override fun updateMeasureState(textPaint: android.text.TextPaint) {
        // Same shift as when drawing, so the measured text matches the drawn text.
        textPaint.baselineShift += (ceil(textPaint.ascent() * ascentScale)).toInt()
    }
}
