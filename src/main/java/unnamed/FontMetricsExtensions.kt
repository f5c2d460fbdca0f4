package unnamed

import android.graphics.Paint

/**
 * Ascent is negative above the baseline, so the difference is the full height. Example: ascent -28
 * and descent 7 give 35.
 */
val Paint.FontMetricsInt.lineHeight: Int
    get() = descent - ascent

/** The static call form TopRatioLineHeight uses: FontMetricsExtensions.lineHeight(fm). */
object FontMetricsExtensions {
    @JvmStatic
    fun lineHeight(fm: Paint.FontMetricsInt): Int = fm.lineHeight
}
