/*
 * Turns the wrapped map's traffic layer on or off and ignores the controller argument.
 */
package unnamed

import android.os.RemoteException
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.RuntimeRemoteException

class MapTrafficSetter(val map: GoogleMap) : (MapController, Boolean) -> Unit {

    override fun invoke(controller: MapController, enabled: Boolean) {
        val uiSettings = map.uiSettings
        try {
            map.isTrafficEnabled = enabled
        } catch (ex: RemoteException) {
            // The checked remote failure is rethrown as the unchecked RuntimeRemoteException.
            throw RuntimeRemoteException(ex)
        }
    }
}
