/*
 * Gives the holder's remote delegate a callback, wrapped in a stub, or passes null to clear it.
 */
package unnamed

import android.os.RemoteException

class RemoteValueSetter(private val holder: MapController2) :
    (MapController, MapCallback?) -> Unit {
    override fun invoke(receiver: MapController, callback: MapCallback?) {
        val delegate = holder.delegate
        try {
            if(callback == null) {
                delegate.setCallback(null)
            } else {
                delegate.setCallback(MapCallbackStub(callback))
            }
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
    }
}
