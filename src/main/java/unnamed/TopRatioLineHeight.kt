package unnamed

import android.graphics.Paint
import android.text.style.LineHeightSpan
import kotlin.math.abs
import kotlin.math.ceil

/**
 * Line height span that splits the spare space between top and bottom by a configurable ratio.
 */
class TopRatioLineHeight(
    val lineHeightPx: Float,
    val endIndex: Int,
    val keepFirstLineAscent: Boolean,
    val keepLastLineDescent: Boolean,
    val topRatio: Float
) : LineHeightSpan {
    // cached values to minimize calculation and allocation
    var cachedTop = Int.MIN_VALUE
    var cachedAscent = Int.MIN_VALUE
    var cachedDescent = Int.MIN_VALUE
    var cachedBottom = Int.MIN_VALUE
    var spanAscent = 0
    var spanDescent = 0

    init {
        // -1 means the ratio is derived from the font's ascent share of the line height. Any other
        // value outside [0, 1] throws at construction.
        check((topRatio in 0.0f..1.0f) || (topRatio == -1f)) { "topRatio should be in [0..1] range or -1" }
    }

    override fun chooseHeight(
        text: CharSequence?, start: Int, end: Int,
        spanstartv: Int, v: Int, fm: Paint.FontMetricsInt
    ) {
        // an empty line has nothing to adjust
        if (FontMetricsExtensions.lineHeight(fm) <= 0) return
        val lineStart = (start == 0)
        val lineEnd = (end == endIndex)
        // a single line that keeps both its ascent and its descent needs no adjustment
        if (lineStart && lineEnd && keepFirstLineAscent && keepLastLineDescent) return

        // The metrics are computed once, from the first line that reaches here, and later lines
        // reuse them. All lines are therefore assumed to share one font metric.
        if (cachedTop == Int.MIN_VALUE) {
            val originHeight = FontMetricsExtensions.lineHeight(fm)
            val lineHeight = ceil(lineHeightPx).toInt()
            val spareSpace = lineHeight - originHeight
            var ratio = topRatio

            if (ratio == -1f) {
                ratio = abs(fm.ascent.toFloat()) / FontMetricsExtensions.lineHeight(fm)
            }

            // The top gets the ratio share of the spare space and the bottom gets the rest. For
            // example, with a 30px target, a 20px original height and ratio 0.25, the spare space
            // is 10: descent grows by 8 and ascent by 2.
            val ascent = if (spareSpace <= 0) ceil(spareSpace * ratio) else ceil((1 - ratio) * spareSpace)
            cachedDescent = ascent.toInt() + fm.descent
            cachedAscent = cachedDescent - lineHeight
            cachedTop = if (keepFirstLineAscent) fm.ascent else cachedAscent
            cachedBottom = if (keepLastLineDescent) fm.descent else cachedDescent
            spanAscent = fm.ascent - cachedTop
            spanDescent = cachedBottom - fm.descent
        }

        // Only the first line can keep its own ascent, and only the line ending at endIndex can
        // keep its descent.
        fm.ascent = if (lineStart) cachedTop else cachedAscent
        fm.descent = if (lineEnd) cachedBottom else cachedDescent
    }
}
