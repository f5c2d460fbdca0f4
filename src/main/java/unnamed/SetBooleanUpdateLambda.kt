package unnamed

import android.os.RemoteException

/**
 * Sets the map delegate's enabled flag, wrapping a RemoteException in the unchecked
 * RemoteRuntimeException.
 */
class SetBooleanUpdateLambda : (MapStateNode, Boolean) -> Unit {
    override fun invoke(node: MapStateNode, value: Boolean) {
        val map = node.map
        try {
            map.delegate.setEnabled(value)
        } catch (e: RemoteException) {
            throw RemoteRuntimeException(e)
        }

    }

}
