/*
 * Forwards each call unchanged to the Canvas method of the same name, passing the canvas and every
 * argument through; those Canvas methods need API 29. Nullable parameters are asserted with !!, so
 * a null rect, radii array, paint, render node or blend mode throws NullPointerException before
 * anything is drawn.
 */
package unnamed

import android.graphics.BlendMode
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.RenderNode
import android.graphics.text.MeasuredText

internal object CanvasCompat {
    fun disableZ(canvas: Canvas) {
        canvas.disableZ()
    }

    fun drawColorWithBlend(canvas: Canvas, color: Int, blendMode: BlendMode) {
        canvas.drawColor(color, blendMode)
    }

    fun drawColorLong(canvas: Canvas, color: Long) {
        canvas.drawColor(color)
    }

    fun drawColorLongWithBlend(canvas: Canvas, color: Long, mode: BlendMode?) {
        canvas.drawColor(color, mode!!)
    }

    fun drawDoubleRoundRect(
        canvas: Canvas,
        outer: RectF?,
        outerRx: Float,
        outerRy: Float,
        inner: RectF?,
        innerRx: Float,
        innerRy: Float,
        paint: Paint?
    ) {
        canvas.drawDoubleRoundRect(outer!!, outerRx, outerRy, inner!!, innerRx, innerRy, paint!!)
    }

    fun drawDoubleRoundRectArray(
        canvas: Canvas,
        outer: RectF?,
        outerRadii: FloatArray?,
        inner: RectF?,
        innerRadii: FloatArray?,
        paint: Paint?
    ) {
        canvas.drawDoubleRoundRect(outer!!, outerRadii!!, inner!!, innerRadii!!, paint!!)
    }

    fun drawRenderNode(canvas: Canvas, renderNode: RenderNode?) {
        canvas.drawRenderNode(renderNode!!)
    }

    fun drawTextRun(
        canvas: Canvas, text: MeasuredText,
        start: Int, end: Int, contextStart: Int, contextEnd: Int,
        x: Float, y: Float, isRtl: Boolean, paint: Paint?
    ) {
        // start and end select the run to draw, contextStart and contextEnd bound the surrounding
        // text used for shaping and must enclose them, and isRtl sets the run direction.
        canvas.drawTextRun(text, start, end, contextStart, contextEnd, x, y, isRtl, paint!!)
    }

    fun enableZ(canvas: Canvas) {
        canvas.enableZ()
    }
}
