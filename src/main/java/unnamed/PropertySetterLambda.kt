/*
 * Setter that assigns the given callback as a node's onInfoWindowClose.
 */
package unnamed

object PropertySetterLambda : (MapMarkerNode, (MapMarker) -> Unit) -> Unit {
    override fun invoke(node: MapMarkerNode, value: (MapMarker) -> Unit) {
        node.onInfoWindowClose = value
    }
}
