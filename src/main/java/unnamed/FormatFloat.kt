package unnamed

import kotlin.math.max
import kotlin.math.pow

/** A float with one decimal, as the geometry classes print it (RoundRect.toString), as ThemeColorPreview.formatFloat does. */
fun formatFloat(value: Float): String {
    // NaN and infinities return fixed text before any arithmetic runs.
    if (value.isNaN()) {
        return "NaN"
    }
    if (value.isInfinite()) {
        return if (value < 0.0f) "-Infinity" else "Infinity"
    }
    // digits is always 1, so values round to one decimal: 1.26 becomes 12.6, then 13, then
    // "1.3". Negative values are cut toward zero: -1.26 gives "-1.2".
    val digits: Int = max(1, 0)
    val multiplier: Float = 10.0f.pow(digits)
    val shifted: Float = value * multiplier
    val truncated: Int = shifted.toInt()
    val rounded: Float = (if (shifted - truncated >= 0.5f) truncated + 1 else truncated) / multiplier
    return if (digits > 0) rounded.toString() else rounded.toInt().toString()
}
