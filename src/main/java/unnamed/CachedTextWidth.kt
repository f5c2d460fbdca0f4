/*
 * Measures the single-line width of a text with a given paint and caches it, trying boring-layout
 * metrics first and falling back to Layout.getDesiredWidth rounded up.
 */
package unnamed

import android.text.BoringLayout
import android.text.Layout
import android.text.TextPaint
import kotlin.math.ceil

internal class CachedTextWidth constructor(
    val text: CharSequence,
    val paint: TextPaint,
    val maxLines: Int,
) {
    /**
     * NaN means not yet measured; once set, measureWidth returns this value without measuring
     * again.
     */
    var width = Float.NaN
    var metricsComputed = false
    var metrics: BoringLayout.Metrics? = null
    var preferredWidth = Float.NaN

    fun measureWidth(): Float {
        if (!width.isNaN()) return width

        // The flag separates not yet measured from a measured null result, so a null from
        // measureBoring is not requested twice.
        if (!metricsComputed) {
            metrics = BoringLayoutCompat.measureBoring(
                text,
                paint,
                TextDirectionHelper.directionHeuristic(maxLines)
            )
            metricsComputed = true
        }

        // Fall back to the desired width when no boring metrics are available
        var width = metrics?.width?.toFloat() ?: -1f

        // A negative value, including the -1 for missing metrics, triggers the fallback; e.g. a
        // desired width of 42.3 becomes 43.
        if (width < 0) {
            width =
                ceil(Layout.getDesiredWidth(text, 0, text.length, paint).toDouble()).toFloat()
        }
        // Add a small buffer when the measured width needs extra spacing
        if (TextMeasureUtils.needsCustomSpacing(
                width,
                text,
                paint
            )
        ) {
            width += 0.5f
        }
        this.width = width
        return width
    }
}
