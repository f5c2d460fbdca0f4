package unnamed

import androidx.compose.ui.geometry.CornerRadius

/** Makes Compose corner radii (OutlineClipper's rounded outline). */
object RadiusFactory {
    /** The corner radius of [x] by [y] pixels. */
    fun of(x: Float, y: Float): CornerRadius = CornerRadius(x, y)
}
