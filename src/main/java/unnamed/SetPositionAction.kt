/*
 * Moves the marker held by a MapMarkerNode to a new LatLng by calling the marker's delegate
 * directly.
 */
package unnamed

import android.os.RemoteException
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.RuntimeRemoteException

/**
 * Sets a new position on the marker.
 */
internal class SetPositionAction : (MapMarkerNode, LatLng) -> Unit {
    override fun invoke(node: MapMarkerNode, latLng: LatLng): Unit = with(node.marker) {
        require(latLng != null) { "latlng cannot be null - a position is required." }
        try {
            delegate.setPosition(latLng)
        } catch (e: RemoteException) {
            // Rethrows the checked RemoteException as an unchecked RuntimeRemoteException, so
            // callers of this function type need not handle it.
            throw RuntimeRemoteException(e)
        }
    }
}
