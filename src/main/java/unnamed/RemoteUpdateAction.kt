package unnamed

import android.os.RemoteException

import kotlin.Unit

internal class RemoteUpdateAction : (MapMarkerNode, Boolean) -> Unit {
    override fun invoke(node: MapMarkerNode, newValue: Boolean) {
        val marker = node.marker
        try {
            marker.controller.setEnabled(newValue)
        } catch (e: RemoteException) {
            // Rethrows the RemoteException wrapped in RemoteRuntimeException, the type callers
            // see.
            throw RemoteRuntimeException(e)
        }
    }
}
