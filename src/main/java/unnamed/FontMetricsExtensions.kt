package unnamed

import android.graphics.Paint

/**
 * Ascent is negative above the baseline, so the difference is the full height. Example: ascent -28
 * and descent 7 give 35.
 */
val Paint.FontMetricsInt.lineHeight: Int
    get() = descent - ascent
