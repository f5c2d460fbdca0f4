/*
 * Applies a boolean to the enabled setting of the map taken from the held controller, and rethrows
 * a RemoteException as a RemoteCallException.
 */
package unnamed

import android.os.RemoteException

internal class RemoteBooleanSetter4(val mapController: MapController2) : Function2<MapController, Boolean, Unit> {
    override fun invoke(map: MapController, value: Boolean) {
        val settings = mapController.map()
        try {
            settings.delegate.setEnabled(value)
        } catch (e: RemoteException) {
            throw RemoteCallException(e)
        }
    }
}
