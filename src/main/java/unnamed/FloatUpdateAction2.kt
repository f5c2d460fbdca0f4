/*
 * Sends a float to a map marker's delegate, rethrowing RemoteException as
 * RemoteCallFailedException.
 */
package unnamed

import android.os.RemoteException

class FloatUpdateAction2 : Function2<MapMarkerNode, Float, Unit> {

    override fun invoke(p1: MapMarkerNode, p2: Float) {
        val marker = p1.marker
        try {
            marker.delegate.setFloatProperty(p2)
        } catch (e: RemoteException) {
            throw RemoteCallFailedException(e)
        }
    }
}
