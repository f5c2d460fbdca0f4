/*
 * Graphics-layer block that reads the current animated scale and derives the layer's width and
 * height from it each time it runs.
 */
package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope

import androidx.compose.animation.core.AnimationVector1D
class ScaleDrawLambda(
    val scale: AnimatableState<Float, AnimationVector1D>,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        val scale = scale.value
        val width = layerWidth(scope, scale)
        val height = layerHeight(scope, scale)
        // A zero height passes 1 instead of an infinite or NaN ratio.
        scope.i(if(height == 0f) 1f else width / height)
        scope.Y0(layerOrigin)
    }
}
