package unnamed

class CallbackSetter : (MapMarkerNode, (Any?) -> Unit) -> Unit {
    override fun invoke(cl: MapMarkerNode, it: (Any?) -> Unit) {
        cl.onMarkerClick = it
    }
}
