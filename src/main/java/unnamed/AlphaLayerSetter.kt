/*
 * Applies the stored alpha value as the layer's camera distance whenever invoked.
 */
package unnamed

class AlphaLayerSetter(@JvmField val alpha: Float) : (GraphicsLayer2) -> Unit {
    override fun invoke(layer: GraphicsLayer2) {
        layer.setCameraDistance(this.alpha)
    }
}
