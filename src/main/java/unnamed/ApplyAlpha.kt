package unnamed

import android.text.TextPaint
import kotlin.math.roundToInt

/**
 * Sets [paint]'s alpha from a 0..1 fraction (clamped), as a brush span draws its shader with the
 * span's alpha. A NaN alpha leaves the paint's alpha as it is.
 */
fun applyAlpha(paint: TextPaint, alpha: Float) {
    if (!alpha.isNaN()) {
        paint.alpha = (alpha.coerceIn(0f, 1f) * 255).roundToInt()
    }
}

/** The same as [applyAlpha] (ComposeTextPaint's name for it). */
fun applyAlphaFraction(paint: TextPaint, alpha: Float) = applyAlpha(paint, alpha)
