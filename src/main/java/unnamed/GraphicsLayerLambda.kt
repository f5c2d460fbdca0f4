/*
 * Each run on a graphics layer computes two floats from animationState's packed state. The first
 * is zeroed when expanded and large, the second when expanded and not large.
 */
package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope

class GraphicsLayerLambda(
	private val isExpanded: Boolean,
	private val animationState: ContentBounds,
) : Function1<GraphicsLayerScope, Unit> {

	override fun invoke(layer: GraphicsLayerScope) {
		with(receiver = layer) {
			val state = animationState.state
			this.l(
				if (isExpanded && animationState.isLarge) 0.0f else PackedValues.first(state.packedValue())
			)
			this.h(
                if (isExpanded && !(animationState.isLarge)) 0.0f else PackedValues.second(state.packedValue())
			)
		}
	}
}
