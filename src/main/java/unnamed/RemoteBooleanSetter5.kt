/*
 * Sets the enabled flag on the captured controller's UI settings delegate. It ignores the
 * MapController argument and rethrows a RemoteException as a RemoteRuntimeException.
 */
package unnamed

import android.os.RemoteException

internal class RemoteBooleanSetter5(
    private val controller: MapController2,
) : Function2<MapController, Boolean, Unit> {
    override fun invoke(p1: MapController, p2: Boolean) {
        val settings = controller.uiSettings()
        try {
            settings.delegate.setEnabled(p2)
        } catch (e: RemoteException) {
            throw RemoteRuntimeException(e)
        }
    }
}
