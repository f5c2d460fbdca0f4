/*
 * Each class is a two-argument function that pushes a value to a node's remote controller or
 * delegate and rethrows RemoteException wrapped in RemoteRuntimeException.
 */
package unnamed

import android.os.RemoteException

import kotlin.Unit

internal class RemoteUpdateAction : (MapMarkerNode, Boolean) -> Unit {
    override fun invoke(node: MapMarkerNode, newValue: Boolean) {
        val marker = node.marker
        try {
            // The Boolean goes straight to setEnabled on the controller of the node's marker.
            marker.controller.setEnabled(newValue)
        } catch (e: RemoteException) {
            throw RemoteRuntimeException(e)
        }
    }
}

/** Sets a service node's configuration on its remote delegate. */
internal class ServiceConfigUpdateAction : (ServiceNode, Any?) -> Unit {
    override fun invoke(manager: ServiceNode, configuration: Any?) {
        try {
            manager.service.delegate.setWrappedValue(ParcelableConfig(configuration))
        } catch (re: RemoteException) {
            throw RemoteRuntimeException(re)
        }
    }
}
