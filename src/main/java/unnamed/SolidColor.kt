/*
 * Brush that paints a single color, folding the requested alpha into the color itself and
 * resetting the paint alpha to 1.
 */
package unnamed

import androidx.compose.ui.graphics.Brush

data class SolidColor(
    val value: Color2
) : Brush() {
    override fun a(alpha: Float, size: Long, paintAdapter: PaintAdapter) {
        paintAdapter.alpha = 1.0f
        val targetColor = value
        // At alpha 1 the color is used unchanged. Otherwise its own alpha is multiplied, for
        // example 0.8 * 0.5 = 0.4.
        val visibleColor = if (alpha == 1.0f) {
            targetColor
        } else {
            Color2.withAlpha(
                (Color2.getAlpha(targetColor) * alpha),
                (targetColor),
            )
        }
        paintAdapter.color = visibleColor
        // Clears any shader so the plain color is what gets drawn.
        if (paintAdapter.shader != null) {
            paintAdapter.shader = null
        }
    }
}
