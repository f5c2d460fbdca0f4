/*
 * Sets a map marker node's tag to value, rethrowing any RemoteException as a MapRuntimeException.
 */
package unnamed

import android.os.RemoteException

class ServiceUpdateAction : (MapMarkerNode, Any?) -> Unit {

    override fun invoke(node: MapMarkerNode, value: Any?) {
        val marker = node.marker
        try {
            marker.delegate.setTag(value)
        } catch (e: RemoteException) {
            throw MapRuntimeException(e)
        }
    }

}
