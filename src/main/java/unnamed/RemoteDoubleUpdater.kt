/*
 * Sets the handler's circle radius to value, rethrowing RemoteException as the unchecked
 * RemoteRuntimeException.
 */
package unnamed

import android.os.RemoteException

class RemoteDoubleUpdater : (CircleHandler, Double) -> Unit {
    override fun invoke(handler: CircleHandler, value: Double) {
        val circle = handler.circle
        try {
            circle.delegate.setRadius(value)
        } catch (e: RemoteException) {
            throw RemoteRuntimeException(e)
        }
    }
}
