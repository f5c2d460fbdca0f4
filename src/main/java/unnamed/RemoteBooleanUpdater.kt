/*
 * Sets a map marker node's visibility to the given boolean, and wraps any RemoteException from the
 * marker in MapRuntimeException.
 */
package unnamed

import android.os.RemoteException

class RemoteBooleanUpdater : ((MapMarkerNode, Boolean) -> Unit) {

    override operator fun invoke(node: MapMarkerNode, booleanValue: Boolean) {
        val marker = node.marker
        try {
            marker.isVisible = booleanValue
        } catch (e: RemoteException) {
            throw MapRuntimeException(e)
        }
    }
}
