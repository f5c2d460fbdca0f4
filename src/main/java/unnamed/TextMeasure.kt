package unnamed

import android.graphics.Paint
import android.graphics.Rect

object TextMeasure {
    @JvmStatic
    fun initializeDebugMonitor(string: Paint, `fun`: CharSequence, def: Int, other: Int, `val`: Rect) {
        // Fills val with the bounds of characters from def up to, but not including, other.
        string.getTextBounds(`fun`, def, other, `val`)
    }

    /** The name TextMeasureKt calls this by (API 29's getTextBounds over a CharSequence). */
    @JvmStatic
    fun measureTextBounds(paint: Paint, text: CharSequence, start: Int, end: Int, bounds: Rect) =
        initializeDebugMonitor(paint, text, start, end, bounds)
}
