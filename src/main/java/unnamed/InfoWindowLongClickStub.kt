/*
 * Binder stub that handles info-window long clicks coming from the maps service and dispatches
 * them to the marker nodes held by mapHolder. Transaction code 1 reads a marker delegate, wraps it
 * in Marker5, then walks mapHolder.markers.instances in order until a handler returns true.
 */
package unnamed

import android.os.Parcel

class InfoWindowLongClickStub(
    private val mapHolder: MapHolder,
) : BaseStub("com.google.android.gms.maps.internal.IOnInfoWindowLongClickListener") {
    override fun onTransact(code: Int, data: Parcel, reply: Parcel?): Boolean {
        // Any code other than 1 falls through and returns false.
        when (code) {
            1 -> {
                val iD = MarkerDelegateBinder.asInterface(data.readStrongBinder())
                ParcelChecks.verifyConsumed(data)
                val marker = Marker5(iD)
                var isAv = false

                for (item in mapHolder.markers.instances) {
                    when (item) {
                        is MapMarkerNode -> {
                            // A MapMarkerNode reacts only when its marker equals the clicked one,
                            // and a missing callback counts as false.
                            if (item.marker == marker) {
                                isAv = item.onInfoWindowLongClick?.invoke(marker) ?: false
                                if (isAv) break
                            }
                        }
                        is InfoWindowLongClickNode -> {
                            // Handlers of this node type run for any marker, with no filtering by
                            // identity.
                            isAv = item.longClickHandler.value?.invoke(marker) ?: false
                            if (isAv) break
                        }
                    }
                }

                reply!!.writeNoException()
                return true
            }
        }

        return false
    }
}
