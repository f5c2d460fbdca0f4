/*
 * Graphics-layer block that sets the layer's alpha to its constructor value.
 */
package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope

class AlphaLayerBlock(private val alpha: Float) : (GraphicsLayerScope) -> Unit {
	override fun invoke(graphicsLayer: GraphicsLayerScope) {
		graphicsLayer.alpha = alpha
	}
}
