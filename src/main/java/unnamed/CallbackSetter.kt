/*
 * Assigns the given marker click handler to a map marker node.
 */
package unnamed

class CallbackSetter : (MapMarkerNode, (MapMarker) -> Boolean) -> Unit {
    override fun invoke(cl: MapMarkerNode, it: (MapMarker) -> Boolean) {
        cl.onMarkerClick = it
    }
}
