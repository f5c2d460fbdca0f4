/*
 * Thin wrappers around Canvas.drawTextRun: one takes a CharSequence range given as start and end
 * offsets, the other a char array range given as index and count, and in both the context range
 * lets shaping see neighbouring characters while only the inner range is drawn.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint

object CanvasTextDrawer {
    fun drawText(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        contextStart: Int,
        contextEnd: Int,
        x: Float,
        y: Float,
        isRtl: Boolean,
        paint: Paint
    ) {
        canvas.drawTextRun(text, start, end, contextStart, contextEnd, x, y, isRtl, paint)
    }

    fun drawCharText(
        canvas: Canvas,
        text: CharArray,
        index: Int,
        count: Int,
        contextIndex: Int,
        contextCount: Int,
        x: Float,
        y: Float,
        isRtl: Boolean,
        paint: Paint
    ) {
        // Here both the drawn range and the context range are an index plus a count, not start and
        // end offsets.
        canvas.drawTextRun(text, index, count, contextIndex, contextCount, x, y, isRtl, paint)
    }
}
