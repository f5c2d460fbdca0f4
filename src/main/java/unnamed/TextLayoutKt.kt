/*
 * Top-level wrappers for BoringLayout work. Creating a layout and measuring metrics are passed to
 * helper objects with the arguments unchanged. The fallback line-spacing flag is read from the
 * layout itself.
 */
package unnamed

import android.text.BoringLayout
import android.text.Layout
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.text.TextUtils

fun createBoringLayout(
    text: CharSequence,
    paint: TextPaint,
    width: Int,
    alignment: Layout.Alignment?,
    spacingMult: Float,
    spacingAdd: Float,
    metrics: BoringLayout.Metrics?,
    fallbackSpacing: Boolean,
    ellipsizedText: Boolean,
    ellipsize: TextUtils.TruncateAt?,
    ellipsizedWidth: Int,
): BoringLayout {
    return BoringLayoutCreator.create(
        text, paint, width, alignment, spacingMult, spacingAdd, metrics,
        fallbackSpacing, ellipsizedText, ellipsize, ellipsizedWidth
    )
}

fun measureBoringMetrics(
    text: CharSequence,
    paint: TextPaint,
    textDir: TextDirectionHeuristic?,
): BoringLayout.Metrics? {
    // The nullable Metrics result fits the metrics parameter of createBoringLayout.
    return BoringMetricsFactory.measure(text, paint, textDir)
}

fun isFallbackLineSpacing(layout: BoringLayout): Boolean {
    // Reads the property directly, with no helper in between.
    return layout.isFallbackLineSpacingEnabled
}
