package unnamed

/**
 * Stores the callback on the node, replacing any earlier one.
 */
class StateUpdateLambda : Function2<MapMarkerNode, (MarkerInfoWindowModel) -> Unit, Unit> {
    override fun invoke(mapMarkerNode: MapMarkerNode, callback: (MarkerInfoWindowModel) -> Unit) {
        mapMarkerNode.callback = callback
    }
}
