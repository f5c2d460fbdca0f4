/*
 * Receives marker info-window clicks from the maps service binder and passes them to handlers in
 * the map's composition.
 */
package unnamed

import android.os.Parcel

class InfoWindowClickStub(
    val map: MapApplierRef
) : BaseStub("com.google.android.gms.maps.internal.IOnInfoWindowClickListener") {

    override fun onTransact(
        code: Int,
        data: Parcel,
        reply: Parcel
    ): Boolean {
        // Only transaction code 1 is handled. The marker binder is wrapped as a MapMarker and the
        // applier's instances are walked in order. A MapMarkerNode whose marker equals it offers
        // its own handler, and an InfoWindowListenerNode offers its map-wide one. The first
        // handler returning true stops the walk.
        if (code == 1) {
            val iBinder = data.readStrongBinder()

            val delegate = MarkerDelegateStub.asInterface(iBinder)

            ParcelUtils.enforceNoDataAvail(data)

            val marker = MapMarker(delegate)

            // The applier must be a MarkerCollection, or this cast throws.
            val markers = map.applier as MarkerCollection

            for (entry in markers.instances) {
                if (entry is MapMarkerNode && entry.marker == marker) {
                    val handler = entry.onInfoWindowClick
                    if (handler?.invoke(marker) == true) {
                        break
                    }
                } else if (entry is InfoWindowListenerNode) {
                    @Suppress("UNCHECKED_CAST")
                    val handler = entry.onInfoWindowClickState.value as ((MapMarker) -> Boolean)?
                    if (handler?.invoke(marker) == true) {
                        break
                    }
                }
            }

            reply.writeNoException()
            return true
        }
        return false
    }
}
