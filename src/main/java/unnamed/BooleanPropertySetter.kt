/*
 * Writes the Boolean into the stored controller's remote settings value; the passed target
 * controller is not used.
 */
package unnamed

import android.os.RemoteException

internal class BooleanPropertySetter(val controller : MapController2) : (MapController, Boolean) -> Unit {
    override fun invoke(target: MapController, value: Boolean) {
        try {
            controller.settings().remote.setValue(value)
        } catch (e: RemoteException) {
            // Wraps the RemoteException so callers get a RemoteRuntimeException instead.
            throw RemoteRuntimeException(e)
        }
    }
}
