/*
 * Sets the marker's remote flag to the given value, rethrowing any RemoteException wrapped in
 * RemoteCallException.
 */
package unnamed

import android.os.RemoteException

class UpdateNotificationSetting : (MapMarkerNode, Boolean) -> Unit {
    override fun invoke(node: MapMarkerNode, booleanValue: Boolean) {
        val marker = node.marker
        try {
            marker.remote.setFlag(booleanValue)
        } catch (e: RemoteException) {
            throw RemoteCallException(e)
        }
    }
}
