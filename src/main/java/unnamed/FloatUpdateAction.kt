/*
 * Passes the float to the marker delegate's updateFloat and rethrows any RemoteException wrapped
 * in RemoteCallException.
 */
package unnamed

import android.os.RemoteException

object FloatUpdateAction : (MapMarkerNode, Float) -> Unit {

    override fun invoke(x0: MapMarkerNode, y: Float) {
        val b = x0.marker
        try {
            b.delegate.updateFloat(y)
        } catch (e: RemoteException) {
            throw RemoteCallException(e)
        }
    }
}
