/*
 * A GraphicsLayerScope callback that reads the layer state's current animated value and passes it
 * to the scope's j.
 */
package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope

class FloatValueSetter(private val state: AnimatedLayer.LayerState) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(p1: GraphicsLayerScope) {
        p1.j(state.animatedValue.value)
    }
}
