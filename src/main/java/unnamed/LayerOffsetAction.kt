/*
 * Sets the layer's Y rotation to the item's offset plus its base offset, negated and scaled by
 * multiplier.
 */
package unnamed

class LayerOffsetAction(val layoutInfo: ListItemState, val multiplier: Int) :
    (GraphicsLayer2) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayer2) {
        with(layoutInfo) {
            val offset = offset
            graphicsLayer.rotationY = -(offset + baseOffset()) * multiplier
        }
    }

}
