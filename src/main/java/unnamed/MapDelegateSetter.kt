/*
 * Enables or disables a map setting through the settings delegate, using the passed boolean. A
 * RemoteException from the delegate is rethrown as an unchecked RemoteRuntimeException.
 */
package unnamed

import android.os.RemoteException
import kotlin.jvm.functions.Function2

class MapDelegateSetter(@JvmField val mapDelegate: MapController2) : Function2<MapNode, Boolean, Unit> {

    override fun invoke(node: MapNode, isTrafficEnabled: Boolean) {
        val settings = mapDelegate.settings()
        try {
            settings.delegate.setSettingEnabled(isTrafficEnabled)
        } catch (e: RemoteException) {
            throw RemoteRuntimeException(e)
        }
    }

}
