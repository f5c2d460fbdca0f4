/*
 * Setting callback that ignores its receiver argument and applies the value through the
 * connection's remote object.
 */
package unnamed

import android.os.RemoteException

class RemoteSetAction(
    private val connection: MapController2
) : (MapController, MapSetting) -> Unit {

    override operator fun invoke(receiver: MapController, value: MapSetting) {
        try {
            connection.remote.applySetting(value)
        } catch (remoteException: RemoteException) {
            // Rethrows the RemoteException wrapped in a RemoteRuntimeException.
            throw RemoteRuntimeException(remoteException)
        }
    }
}
