/*
 * Wraps a listener to attach to the map with setter only on success; start and failure detach it.
 */
package unnamed

class MapListenerBinding<L : Any>(
    private val map: MapController2,
    private val setter: MapController2.(L?) -> Unit,
    private val listener: L
) : MapLifecycle {

    override fun onStart() {
        setter(map, null)
    }

    override fun onSuccess() {
        setter(map, listener)
    }

    override fun onFailure() {
        setter(map, null)
    }
}
