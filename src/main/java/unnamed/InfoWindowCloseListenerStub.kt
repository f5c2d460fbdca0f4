/*
 * Binder stub that handles transaction code 1 by reading a marker delegate from the parcel and
 * wrapping it, then offering the event to each map node in turn. Any other code returns false.
 */
package unnamed

import android.os.Parcel

/**
 * Listener for info window close events. Forwards the event to the map's nodes until one of them consumes it.
 */
class InfoWindowCloseListenerStub(val mapHolder: MapListenerHolder) :
    BaseStub("com.google.android.gms.maps.internal.IOnInfoWindowCloseListener") {
    override fun onTransact(code: Int, data: Parcel, reply: Parcel): Boolean {
        when (code) {
            1 -> {
                val delegate = MarkerDelegates.asInterface(data.readStrongBinder())
                // The parcel must hold no further data before any node is called.
                ParcelUtils.checkNoDataRemaining(data)
                val marker = RemoteControllerHolder(delegate)
                // A marker node whose marker equals the wrapped one uses its own handler, and a
                // true result stops the walk; false or null moves on to the next node without also
                // trying that node's callback state.
                for (abstractMapLifecycle in (mapHolder.markerCollection as MapNodeCollection).all) {
                    if (abstractMapLifecycle is MapMarkerNode && abstractMapLifecycle.marker == marker) {
                        if (abstractMapLifecycle.onInfoWindowClose?.invoke(marker) == true) break
                        continue
                    }
                    if (abstractMapLifecycle !is CallbackNode) continue
                    // The callback is read from state when the event arrives, so the node's
                    // current handler is used.
                    val callback = abstractMapLifecycle.onInfoWindowCloseState.value as Function1<RemoteControllerHolder, *>?
                    if (callback?.invoke(marker) == true) break
                }
                // The reply is written even when no node consumed the event.
                reply.writeNoException()
                return true
            }

            else -> return false
        }
    }
}
