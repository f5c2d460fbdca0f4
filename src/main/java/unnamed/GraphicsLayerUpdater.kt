/*
 * Graphics-layer block that copies alpha, uniform scale, and the tint state's value as transform
 * origin into the layer. It falls back to 1f, 1f and TransformOrigin.Center when a state is null.
 */
package unnamed

import androidx.compose.runtime.State as ComposeState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin

class GraphicsLayerUpdater(
    val alpha: ComposeState<Float>?,
    val scale: ComposeState<Float>?,
    val tint: ComposeState<TransformOrigin>?
) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.alpha = alpha?.value ?: 1f
        graphicsLayer.scaleX = scale?.value ?: 1f
        graphicsLayer.scaleY = scale?.value ?: 1f
        graphicsLayer.transformOrigin = tint?.value ?: TransformOrigin.Center
    }
}
