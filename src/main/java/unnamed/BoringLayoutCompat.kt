/*
 * Creates and measures BoringLayout objects, choosing the call by SDK level. On API 33 and up the
 * work goes to BoringLayoutApi33, which also takes the fallback line spacing flag; below that it
 * goes to BoringLayouts, which does not take the flag. Every layout is built with a line spacing
 * multiplier of 1 and no extra spacing.
 */
package unnamed

import android.os.Build
import android.text.BoringLayout
import android.text.Layout
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.text.TextUtils

object BoringLayoutCompat {
    fun createBoringLayout(
        text: CharSequence,
        paint: TextPaint,
        outerWidth: Int,
        metrics: BoringLayout.Metrics,
        align: Layout.Alignment,
        includePad: Boolean,
        fallbackLineSpacing: Boolean,
        ellipsize: TextUtils.TruncateAt?,
        ellipsizedWidth: Int,
    ): BoringLayout {
        // Both widths must be zero or more; a negative value throws IllegalArgumentException
        // before any layout is built.
        require(outerWidth >= 0) { "negative width" }
        require(ellipsizedWidth >= 0) { "negative ellipsized width" }

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            BoringLayoutApi33.create(text, paint, outerWidth, align, 1f, 0f, metrics, includePad, fallbackLineSpacing, ellipsize, ellipsizedWidth)
        } else {
            BoringLayouts.createBoringLayout(text, paint, outerWidth, align, 1f, 0f, metrics, includePad, ellipsize, ellipsizedWidth)
        }
    }

    fun isFallbackLayout(layout: BoringLayout): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            BoringLayoutApi33.isFallbackLineSpacing(layout)
        } else {
            // Below API 33 no layout is reported as using fallback line spacing.
            false
        }
    }

    fun measureBoring(text: CharSequence, paint: TextPaint, textDir: TextDirectionHeuristic): BoringLayout.Metrics? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            BoringLayoutApi33.isBoring(text, paint, textDir)
        } else {
            BoringLayouts.getBoringMetrics(text, paint, textDir)
        }
    }
}
