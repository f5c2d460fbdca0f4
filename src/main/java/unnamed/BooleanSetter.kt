/*
 * Reads the holder from the wrapper's map delegate and sets its flag to the given value, ignoring
 * the passed receiver.
 */
package unnamed

import android.os.RemoteException

class BooleanSetter(
    private val mapWrapper: MapController2,
) : (MapController, Boolean) -> Unit {
    override fun invoke(receiver: MapController, value: Boolean) {
        val holder = mapWrapper.mapDelegate()
        try {
            holder.delegate.setFlag(value)
        } catch (e: RemoteException) {
            // Rethrows the checked remote failure as an unchecked exception.
            throw RemoteRuntimeException(e)
        }
    }
}
