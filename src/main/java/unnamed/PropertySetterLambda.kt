package unnamed

object PropertySetterLambda : (MapMarkerNode, (MapMarkerNode) -> Unit) -> Unit {
    override fun invoke(node: MapMarkerNode, value: (MapMarkerNode) -> Unit) {
        // Replaces any handler set earlier on this node.
        node.onInfoWindowClose = value
    }
}
