/*
 * Passes the float to the delegate's update and rethrows RemoteException as
 * RemoteRuntimeException; the MapController argument is ignored.
 */
package unnamed

import android.os.RemoteException

class VolumeSetter(
    val volumeController: MapController2
) : (MapController, Float) -> Unit {

    override fun invoke(mapController: MapController, f: Float) {
        try {
            volumeController.delegate.update(f)
        } catch (e: RemoteException) {
            throw RemoteRuntimeException(e)
        }
    }
}
