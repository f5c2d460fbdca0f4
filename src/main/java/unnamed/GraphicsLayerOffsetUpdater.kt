/*
 * Rotates the layer about Y by offsetState's Dp value converted to pixels; the state must hold a
 * Dp.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp

class GraphicsLayerOffsetUpdater(val offsetState: State<*>) : Function1<GraphicsLayer2, Unit> {
    override fun invoke(layer: GraphicsLayer2) {
        layer.setRotationY(layer.toPx((offsetState.value as Dp).value))
    }
}
