package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

internal object GraphicsModifiers {

    /**
     * Differs from the default layer only in passing colorFilter and in the flag mask.
     */
    fun Modifier.withColorFilter(colorFilter: AnimationSpecFactory): Modifier {
        return androidx.compose.ui.graphics.a.b(this, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, colorFilter, true, 124927)
    }

    fun Modifier.withDefaultGraphicsLayer(): Modifier {
        return androidx.compose.ui.graphics.a.b(this, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, true, 126975)
    }

    /** The static form the shape composables call: a layer clipped to [shape] (PopupShapes, ShapeComponents, TextFieldWithDropdown). */
    fun withColorFilter(modifier: Modifier, shape: androidx.compose.ui.graphics.Shape): Modifier =
        modifier.graphicsLayer(shape = shape, clip = true)
}
