/*
 * Handles transaction code 1 by reading the overlay's binder and using the in-process delegate
 * when one exists, otherwise a proxy. It then checks that the parcel was fully read and offers a
 * GroundOverlayRef to the owning collection's nodes. Any other code returns false without reading
 * the parcel.
 */
package unnamed

import android.os.Parcel

// Passes a ground overlay click to the nodes in turn until one of their callbacks consumes it.
class GroundOverlayClickStub(val listener: ClickDispatcher) : BaseStub("com.google.android.gms.maps.internal.IOnGroundOverlayClickListener") {
    override fun handleTransaction(code: Int, data: Parcel, reply: Parcel): Boolean {
        if (code != 1) return false
        val binder = data.readStrongBinder()
        val delegate: RemoteResultCallback? = when (binder) {
            // A null binder gives a null delegate, but a GroundOverlayRef is still built and
            // dispatched.
            null -> null
            else -> {
                val iInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IGroundOverlayDelegate")
                if (iInterface is RemoteResultCallback) iInterface
                else GroundOverlayProxy(binder, "com.google.android.gms.maps.model.internal.IGroundOverlayDelegate")
            }
        }
        ParcelChecks.checkFullyRead(data)
        val overlay = GroundOverlayRef(delegate)
        val ds = listener
        for (node in (ds.owner as MarkerCollection).instances) {
            if (node is MutedOverlay && overlay == null) {
                continue
            }
            if (node !is ClickCallbackHolder) {
                continue
            }
            // Only a return value of exactly true stops the loop; a null callback or any other
            // result moves on to the next node.
            val callback = node.callback.value as Function1<GroundOverlayRef, Any?>?
            if (callback != null && callback.invoke(overlay) == true) {
                break
            }
        }
        // The reply reports success and true is returned whether or not any node consumed the
        // click.
        reply.writeNoException()
        return true
    }
}
