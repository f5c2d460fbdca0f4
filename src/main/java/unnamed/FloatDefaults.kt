/*
 * A default spring spec plus helpers that treat NaN as unset.
 */
package unnamed

import androidx.compose.animation.core.SpringSpec

object FloatDefaults {
    val defaultFloat: SpringSpec<Float> = SpringSpec()

}

internal fun Float.floatOrDefault(default: () -> Float): Float = if (isNaN()) default() else this

/**
 * Values of 1 or more leave the color unchanged, while 0.5 halves its alpha.
 */
internal fun Float.scaleAlpha(color: PackedColor): PackedColor = if (isNaN() || this >= 1) color else color.copy(alpha = color.alpha * this)
