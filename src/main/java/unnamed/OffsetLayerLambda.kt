package unnamed

class OffsetLayerLambda(
    private val offsetState: PageIndexer,
    private val enlarge: Boolean,
    private val layer: PositionedLayoutNode,
) : Function1<PositionedLayoutNode.Placement, Unit> {
    override fun invoke(placement: PositionedLayoutNode.Placement) {
        // Adds 5 when enlarged: an offset of 10 becomes 15, otherwise stays 10.
        val yOffset = (offsetState.value as Number).toFloat() + (if (enlarge) 5.0f else 0.0f)
        placement.placeAt(layer, 0, 0, yOffset)
    }
}
