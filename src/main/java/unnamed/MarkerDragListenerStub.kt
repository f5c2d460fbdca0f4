/*
 * Receives marker drag calls over Binder and applies them to the map's composition nodes. Codes 1,
 * 2 and 3 carry the start, drag and end phases. Each reads one marker binder, wraps it, and walks
 * delegate.applier.nodes in order. A MarkerElement whose marker equals the wrapped one gets its
 * position and phase updated. Each InputHandlerElement gets the matching callback until one
 * returns true. Any other code returns false and writes no reply.
 */
package unnamed

import android.os.Parcel
import com.google.android.gms.maps.model.LatLng

class MarkerDragListenerStub(val delegate: StateHolder2) : BaseStub("com.google.android.gms.maps.internal.IOnMarkerDragListener") {
    override fun onTransact(code: Int, data: Parcel, reply: Parcel): Boolean {
        when (code) {
            // Drag started
            1 -> {
                // The parcel for every handled code carries only this binder, so the no-data check
                // follows this single read.
                val markerDelegate = MarkerDelegateStub.asInterface(data.readStrongBinder())
                ParcelUtils.enforceNoDataAvail(data)
                // A new wrapper is built on each call, so matching relies on Marker5 equality with
                // node.marker, not identity.
                val marker2 = Marker5(markerDelegate)
                for (node in delegate.applier.nodes) {
                    if (node is MarkerElement && node.marker == marker2) {
                        val position: LatLng = marker2.position
                        val markerState = node.markerState
                        markerState.setDragging(true)
                        markerState.setPosition(position)
                        markerState.setDragPhase(DragPhase.START)
                        if ((Unit as Any) == true) {
                            break
                        }
                        // A matched marker node is never also treated as an input handler.
                        continue
                    }
                    if (node is InputHandlerElement) {
                        @Suppress("UNCHECKED_CAST")
                        val callback = node.onMarkerDragStart.value as Function1<Marker5, *>?
                        if (callback?.invoke(marker2) == true) {
                            break
                        }
                    }
                }
            }

            // Dragging
            2 -> {
                val markerDelegate = MarkerDelegateStub.asInterface(data.readStrongBinder())
                ParcelUtils.enforceNoDataAvail(data)
                val marker2 = Marker5(markerDelegate)
                for (node in delegate.applier.nodes) {
                    if (node is MarkerElement && node.marker == marker2) {
                        val position: LatLng = marker2.position
                        val markerState = node.markerState
                        markerState.setDragging(true)
                        markerState.setPosition(position)
                        markerState.setDragPhase(DragPhase.DRAG)
                        if ((Unit as Any) == true) {
                            break
                        }
                        continue
                    }
                    if (node is InputHandlerElement) {
                        @Suppress("UNCHECKED_CAST")
                        val callback = node.onMarkerDrag.value as Function1<Marker5, *>?
                        if (callback?.invoke(marker2) == true) {
                            break
                        }
                    }
                }
            }

            // Drag ended
            3 -> {
                val markerDelegate = MarkerDelegateStub.asInterface(data.readStrongBinder())
                ParcelUtils.enforceNoDataAvail(data)
                val marker2 = Marker5(markerDelegate)
                for (node in delegate.applier.nodes) {
                    if (node is MarkerElement && node.marker == marker2) {
                        val position: LatLng = marker2.position
                        val markerState = node.markerState
                        markerState.setDragging(true)
                        markerState.setPosition(position)
                        // The end phase leaves the marker not dragging, at its final position,
                        // with phase END.
                        markerState.setDragging(false)
                        markerState.setDragPhase(DragPhase.END)
                        if ((Unit as Any) == true) {
                            break
                        }
                        continue
                    }
                    if (node is InputHandlerElement) {
                        @Suppress("UNCHECKED_CAST")
                        val callback = node.onMarkerDragEnd.value as Function1<Marker5, *>?
                        if (callback?.invoke(marker2) == true) {
                            break
                        }
                    }
                }
            }

            else -> return false
        }
        // The exception-free reply is written only for the three handled codes, after the node
        // walk.
        reply.writeNoException()
        return true
    }
}
