/*
 * Turns a four-float vector into a color: it clamps the components, builds an Oklab color from
 * them, then converts it to the colour space held in density.
 */
package unnamed

import androidx.compose.ui.graphics.colorspace.ColorSpaces

class ClampOffsetLambda(val density: ColorSpaceHandle) :
    Function1<FloatVector4, Color2> {
    override fun invoke(vector: FloatVector4): Color2 {
        // Components are clamped before the Oklab build. For example, alpha 1.2, L 0.5, a -0.7, b
        // 0.1 become 1.0, 0.5, -0.5, 0.1.
        val clampedL = vector.v2.coerceIn(0.0f, 1.0f)
        val clampedA = vector.v3.coerceIn(-0.5f, 0.5f)
        val clampedB = vector.v4.coerceIn(-0.5f, 0.5f)
        val clampedAlpha = vector.v1.coerceIn(0.0f, 1.0f)
        val labColor = Color2.convertTo(
            ColorConverter.fromComponents(
                clampedL,
                clampedA,
                clampedB,
                clampedAlpha,
                ColorSpaces.Oklab,
            ),
            density
        )
        return Color2(labColor)
    }
}
