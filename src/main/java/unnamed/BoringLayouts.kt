/*
 * Decides whether text can use a single-line BoringLayout and then builds one; callers call
 * getBoringMetrics first, because its non-null metrics are what createBoringLayout takes.
 */
package unnamed

import android.text.BoringLayout
import android.text.Layout
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.text.TextUtils

object BoringLayouts {
    @JvmStatic
    fun getBoringMetrics(
        source: CharSequence,
        paint: TextPaint,
        textDir: TextDirectionHeuristic,
    ): BoringLayout.Metrics? {
        // Right-to-left text returns null without measuring, so callers must use another layout;
        // isBoring also returns null for text it cannot lay out as one plain line.
        val isRtl = textDir.isRtl(source, 0, source.length)
        return if (isRtl) null else BoringLayout.isBoring(source, paint, null)
    }

    @JvmStatic
    fun createBoringLayout(
        source: CharSequence,
        paint: TextPaint,
        width: Int,
        align: Layout.Alignment,
        spacingMult: Float,
        spacingAdd: Float,
        metrics: BoringLayout.Metrics,
        includePad: Boolean,
        ellipsize: TextUtils.TruncateAt?,
        ellipsizedWidth: Int,
    ): BoringLayout {
        return BoringLayout(
            source, paint, width, align, spacingMult, spacingAdd, metrics, includePad,
            ellipsize, ellipsizedWidth,
        )
    }
}
