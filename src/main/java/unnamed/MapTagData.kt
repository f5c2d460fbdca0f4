/*
 * Pairs a map's component callbacks and lifecycle observer in one value.
 */
package unnamed

data class MapTagData(
    val componentCallbacks: MapComponentCallbacks,
    val lifecycleObserver: MapLifecycleObserver,
)
