/*
 * Limits a map's camera target to the given bounds, rethrowing a RemoteException as the unchecked
 * RemoteRuntimeException.
 */
package unnamed

import android.os.RemoteException
import com.google.android.gms.maps.model.LatLngBounds

class MapBoundsSetter(private val map: MapController2) : (MapController, LatLngBounds) -> Unit {
    /**
     * The passed controller is not used; the bounds go to the map given at construction.
     */
    override fun invoke(my: MapController, bounds: LatLngBounds) =
        try {
            map.setLatLngBoundsForCameraTarget(bounds)
        } catch (e: RemoteException) {
            throw RemoteRuntimeException(e)
        }
}
