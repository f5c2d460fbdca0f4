/*
 * A two-argument function reference to MapController2.setOnMyLocationClickListener. invoke
 * registers the listener on the map's delegate wrapped in MyLocationClickCallback, or clears it
 * when the listener is null. A RemoteException is rethrown unchecked.
 */
package unnamed

import android.os.RemoteException
import kotlin.jvm.internal.FunctionReferenceImpl

object SetOnMyLocationClickListenerRef : FunctionReferenceImpl(
    2,
    MapController2::class.java,
    "setOnMyLocationClickListener",
    "setOnMyLocationClickListener(Lcom/google/android/gms/maps/GoogleMap\$OnMyLocationClickListener;)V",
    0
), Function2<MapController2, MapController2.OnMyLocationClickListener?, Unit> {
    override fun invoke(map: MapController2, listener: MapController2.OnMyLocationClickListener?) {
        val delegate = map.delegate
        try {
            // Null is passed straight to the delegate instead of being wrapped, which removes any
            // registered callback.
            if (listener == null) {
                delegate.setOnMyLocationClickListener(null)
            } else {
                delegate.setOnMyLocationClickListener(MyLocationClickCallback(listener))
            }
        } catch (e: RemoteException) {
            throw RemoteRuntimeException(e)
        }
    }
}
