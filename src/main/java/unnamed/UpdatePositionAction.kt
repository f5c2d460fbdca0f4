/*
 * Sets a map marker's anchor from a packed offset, unpacking x and y first, and rethrows any
 * RemoteException as RemoteCallFailedException.
 */
package unnamed

import android.os.RemoteException

object UpdatePositionAction : (MapMarkerNode, Offset1) -> Unit {

    override fun invoke(node: MapMarkerNode, offset: Offset1) {
        val marker = node.marker
        val x = Offset1.xOf(offset.packedValue)
        val y = Offset1.yOf(offset.packedValue)
        try {
            marker.delegate.setAnchor(x, y)
        } catch (e: RemoteException) {
            throw RemoteCallFailedException(e)
        }
    }
}
