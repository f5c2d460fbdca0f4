/*
 * Sets the enabled flag on the service's settings delegate and rethrows a RemoteException wrapped
 * in RemoteRuntimeException, so callers see an unchecked error.
 */
package unnamed

import android.os.RemoteException

class RemoteBooleanSetter3(val service: MapController2) :
    (MapController, Boolean) -> Unit {
    override fun invoke(controller: MapController, enabled: Boolean) {
        val settings = service.settings()
        try {
            settings.delegate.setEnabled(enabled)
        } catch (e: RemoteException) {
            throw RemoteRuntimeException(e)
        }
    }
}
