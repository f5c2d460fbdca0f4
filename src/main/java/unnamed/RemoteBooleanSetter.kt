/*
 * Sets the enabled flag on the wrapped map's delegate. A RemoteException thrown by the delegate is
 * rethrown wrapped in RemoteRuntimeException.
 */
package unnamed

import android.os.RemoteException

class RemoteBooleanSetter(private val provider: GoogleMapWrapper) : (MapController, Boolean) -> Unit {

        override fun invoke(controller: MapController, value: Boolean) {
            val map = provider.getMap()
            try {
                map.delegate.setEnabled(value)
                return
            } catch (e: RemoteException) {
                throw RemoteRuntimeException(e)
            }
        }
    }
