/*
 * Draws the lines of a multi-line text layout onto a canvas with one brush. drawBrushed picks a
 * path. A single line or a kS3 brush goes through drawSequential, which draws each paragraph with
 * the brush as given. A WJ3 brush over several lines gets one shader sized to the whole block,
 * shared by every line. Each line's draw is followed by canvas.p with that line's d(), so the
 * lines follow one another.
 */
package unnamed

import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.graphics.Brush

import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.Shadow
object CanvasBrushDrawer {

    @JvmStatic
    fun drawBrushed(
        layout: uh2,
        canvas: pI,
        brush: Brush,
        alpha: Float,
        shadow: Shadow?,
        decoration: TextDecoration?,
        drawStyle: DrawStyle,
        blendMode: Int
    ) {
        // Paired with canvas.q() at the end, around both drawing paths.
        canvas.h()
        val textLines = layout.h

        if (textLines.size <= 1 || brush is kS3) {
            drawSequential(layout, canvas, brush, alpha, shadow, decoration, drawStyle, blendMode)
        } else if (brush is WJ3) {
            var width = 0f
            var height = 0f

            // one shader spans all lines: widest line by the summed height
            textLines.forEach { line ->
                val paragraph = line.a_4
                // Example: lines with h() 120 and 80 and d() 20 each end with width 120 and height
                // 40.
                height += paragraph.d()
                width = maxOf(width, paragraph.h())
            }

            val shader = brush.b(BO3.a(width, height))
            val m = android.graphics.Matrix()
            shader.getLocalMatrix(m)
            textLines.forEach { line ->
                val paragraph = line.a_4
                paragraph.k(canvas, tD(shader), alpha, shadow, decoration, drawStyle, blendMode)
                canvas.p(0f, paragraph.d())
                // setTranslate replaces the whole matrix rather than adding to it.
                m.setTranslate(0f, -paragraph.d())
                shader.setLocalMatrix(m)
            }
        }

        canvas.q()
    }

    @JvmStatic
    fun drawSequential(
        layout: uh2,
        canvas: pI,
        brush: Brush,
        alpha: Float,
        shadow: Shadow?,
        decoration: TextDecoration?,
        drawStyle: DrawStyle,
        blendMode: Int
    ) {
        val textLines = layout.h

        textLines.forEach { line ->
            val paragraph = line.a_4

            paragraph.k(canvas, brush, alpha, shadow, decoration, drawStyle, blendMode)
            canvas.p(0f, paragraph.d())
        }
    }
}
