/*
 * Placeable with a fixed measured size packed from width and height, giving no alignment positions
 * and placing nothing.
 */
package unnamed

class FixedSizeNode(
    width: Int,
    height: Int
) : PlaceableNode() {

    init {
        setMeasuredSize(IntSizes.pack(width, height))
    }

    override fun alignmentPosition(alignmentLine: AlignmentKey): Int = Int.MIN_VALUE

    override fun placeAt(position: Long, zIndex: Float, layerBlock: (LayerScope.() -> Unit)?) {
        // Nothing to place
    }
}
