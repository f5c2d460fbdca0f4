/*
 * Measures its child unchanged and places it at the origin inside a graphics layer, which the
 * mutable block lambda configures.
 */
package unnamed

import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.IntrinsicMeasureScope

class BlockGraphicsLayerModifier(
    var block: GraphicsLayer2.() -> Unit
) : androidx.compose.ui.Modifier.Node(), LayoutModifierNode {
    /**
     * All four intrinsic measurements are handed to LayoutModifierNodeDefaults instead of being
     * computed here.
     */
    override fun minIntrinsicWidth(node: IntrinsicMeasureScope, metrics: ItemMetrics, size: Int) =
        LayoutModifierNodeDefaults.minIntrinsicWidth(this, node, metrics, size)

    override fun maxIntrinsicWidth(node: IntrinsicMeasureScope, metrics: ItemMetrics, size: Int) =
        LayoutModifierNodeDefaults.maxIntrinsicWidth(this, node, metrics, size)

    override fun maxIntrinsicHeight(node: IntrinsicMeasureScope, metrics: ItemMetrics, size: Int) =
        LayoutModifierNodeDefaults.maxIntrinsicHeight(this, node, metrics, size)

    override fun minIntrinsicHeight(node: IntrinsicMeasureScope, metrics: ItemMetrics, size: Int) =
        LayoutModifierNodeDefaults.minIntrinsicHeight(this, node, metrics, size)

    override fun u1(): Boolean = false

    override fun toString() = "BlockGraphicsLayerModifier(block=$block)"

    override fun measure(
        scope: MeasureScope,
        measurable: Measurable,
        constraints: Long
    ): MeasureResult {
        // The child gets the incoming constraints as they are, so this node reports exactly the
        // child's size.
        val placeable = measurable.measure(constraints)
        return scope.create(placeable.width, placeable.height) {
            // Whatever lambda block holds when placement runs is the one passed as the layer
            // block.
            placeable.placeRelativeWithLayer(0, 0, layerBlock = block)
        }
    }
}
