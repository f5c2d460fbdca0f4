/*
 * Keeps a marker state holder in step with one map marker through progress callbacks. Success puts
 * the marker into markerState. Start and failure both clear it and remove the marker through its
 * delegate, and a RemoteException from removal is rethrown wrapped in RemoteCallException.
 */
package unnamed

import android.os.RemoteException

class MapMarkerNode(
    val compositionContext: CompositionHost,
    val marker: MapMarker,
    val markerState: MarkerStateHolder,
    var onMarkerClick: (MapMarker) -> Boolean,
    var onInfoWindowClick: (MapMarker) -> Unit,
    var onInfoWindowClose: (MapMarker) -> Unit,
    var onInfoWindowLongClick: (MapMarker) -> Unit,
    var infoWindowContent: ((MapMarker, ComposerHandle, Int) -> Unit)?,
    var infoWindowTitleContent: ((MapMarker, ComposerHandle, Int) -> Unit)?,
) : ProgressCallback {
    override fun onStart() {
        // The state is cleared before removal, so markerState no longer shows the marker even if
        // removal throws.
        markerState.marker = null
        try {
            marker.delegate.remove()
        } catch (e: RemoteException) {
            throw RemoteCallException(e)
        }
    }

    override fun onSuccess() {
        markerState.marker = marker
    }

    override fun onFailure() {
        markerState.marker = null
        try {
            marker.delegate.remove()
        } catch (e: RemoteException) {
            throw RemoteCallException(e)
        }
    }
}
