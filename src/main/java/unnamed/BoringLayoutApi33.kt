package unnamed

import android.text.BoringLayout
import android.text.Layout
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.text.TextUtils
import androidx.annotation.RequiresApi

/** BoringLayout's API 33 forms, which take the fallback line spacing flag. */
@RequiresApi(33)
object BoringLayoutApi33 {
    fun create(
        text: CharSequence,
        paint: TextPaint,
        width: Int,
        align: Layout.Alignment,
        spacingMultiplier: Float,
        spacingAddition: Float,
        metrics: BoringLayout.Metrics,
        includePad: Boolean,
        fallbackLineSpacing: Boolean,
        ellipsize: TextUtils.TruncateAt?,
        ellipsizedWidth: Int,
    ): BoringLayout = BoringLayout(
        text, paint, width, align, spacingMultiplier, spacingAddition, metrics, includePad, ellipsize,
        ellipsizedWidth, fallbackLineSpacing,
    )

    fun isFallbackLineSpacing(layout: BoringLayout): Boolean = layout.isFallbackLineSpacingEnabled

    /** The metrics of a text that fits on one boring line, with fallback line spacing; null otherwise. */
    fun isBoring(text: CharSequence, paint: TextPaint, textDir: TextDirectionHeuristic): BoringLayout.Metrics? =
        BoringLayout.isBoring(text, paint, textDir, true, null)
}
