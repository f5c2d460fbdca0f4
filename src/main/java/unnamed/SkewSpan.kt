package unnamed

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * [MetricAffectingSpan] that adds [skewX] to the paint's horizontal text skew.
 */
class SkewSpan(
    val skewX: Float
) : MetricAffectingSpan() {

    override fun updateDrawState(textPaint: TextPaint) {
        // Adds rather than sets, so nested skew spans accumulate.
        textPaint.textSkewX += skewX
    }

    /**
     * Same skew when measuring, so measured width matches drawn text.
     */
    override fun updateMeasureState(paint: TextPaint) {
        paint.textSkewX += skewX
    }
}
