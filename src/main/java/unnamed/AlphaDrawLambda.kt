/*
 * Draws a rectangle over the whole draw area in a fixed color, reading the alpha state on each
 * call and clamping it first.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.ranges.coerceIn

/** Fills the draw area with [color], using [alpha] clamped to 0..1. */
class AlphaDrawLambda(
    val color: Color,
    val alpha: State<Float>
) : Function1<DrawScope, Unit> {

    override fun invoke(drawScope: DrawScope) {

        // Out-of-range values are clamped: 1.4 draws at 1, and -0.2 draws at 0.
        val coercedAlpha = alpha.value.coerceIn(0f, 1f)

        with(drawScope) {
            drawRect(color = color, alpha = coercedAlpha)
        }
    }
}
