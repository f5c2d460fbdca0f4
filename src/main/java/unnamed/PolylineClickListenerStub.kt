/*
 * A Binder stub for the maps polyline-click listener interface. Transaction code 1 carries a
 * polyline delegate, which is resolved to a local object or wrapped in a proxy. The click is then
 * offered to the owner's layers in order until a handler returns true. Any other code returns
 * false, meaning it was not handled.
 */
package unnamed

import android.os.Parcel

class PolylineClickListenerStub(
    @JvmField val owner: PolylineClickOwner,
) : BaseStub("com.google.android.gms.maps.internal.IOnPolylineClickListener") {

    override fun onTransact(
        code: Int,
        data: Parcel,
        reply: Parcel?
    ): Boolean {
        when (code) {
            1 -> {
                // queryLocalInterface returns the same-process object directly; otherwise a proxy
                // is built. A null binder leaves the delegate null.
                val iPolylineDelegateResolved = data.readStrongBinder()?.let { binder ->
                    val iInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IPolylineDelegate")
                    if (iInterface is PolylineDelegate) iInterface
                    else PolylineDelegateProxy(binder, "com.google.android.gms.maps.model.internal.IPolylineDelegate")
                }
                ParcelHelper.checkFullyRead(data)
                val polylineElement = PolylineHandle(iPolylineDelegateResolved)
                // Layers are scanned in applier order, and the first handler that returns true
                // stops the scan.
                for (layer in (owner.applier as MapLayerApplier).instances) {
                    if (layer is PolylineLayer) {
                        if (null == polylineElement) continue
                    }

                    // Only a ClickListenerLayer has a handler, and a null handler counts as not
                    // consuming the click.
                    if (layer !is ClickListenerLayer) continue
                    val handler = layer.polylineClickHandler.value
                    if (handler?.invoke(polylineElement) == true) break
                }
                // Code 1 expects a reply parcel. The no-exception header is written whether or not
                // any layer consumed the click.
                reply!!.writeNoException()
                return true
            }
            else -> return false
        }
    }
}
