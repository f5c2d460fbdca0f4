/*
 * Installs or clears the POI click listener on the controller's delegate: null clears it,
 * otherwise the listener is wrapped in PoiClickListenerAdapter. RemoteException is rethrown
 * unchecked.
 */
package unnamed

import android.os.RemoteException

object PoiClickListenerSetter : (MapController2, MapController2.MapEventListener?) -> Unit {
    override fun invoke(controller: MapController2, listener: MapController2.MapEventListener?) {
        val delegate = controller.delegate
        try {
            if (listener == null) {
                delegate.setOnPoiClickListener(null)
            } else {
                delegate.setOnPoiClickListener(PoiClickListenerAdapter(listener))
            }
        } catch (e: RemoteException) {
            throw RemoteRuntimeException(e)
        }
    }
}
