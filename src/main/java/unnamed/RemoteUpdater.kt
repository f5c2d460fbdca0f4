/*
 * Pushes a config value to a handler's circle service and rethrows remote failures unchecked.
 */
package unnamed

import android.os.RemoteException

class RemoteUpdater : Function2<CircleHandler, Any?, Unit> {
    override fun invoke(ht: CircleHandler, configparcelable: Any?) {
        val circle = ht.circle
        try {
            circle.service.setWrappedValue(ParcelableConfig(configparcelable))
        } catch (e: RemoteException) {
            // Wrapping lets the failure escape through the plain function type.
            throw RemoteRuntimeException(e)
        }
    }
}
