/*
 * Forwards system memory pressure to the map view held in the launcher's scope, rethrowing a
 * RemoteException as RemoteCallException; configuration changes are ignored.
 */
package unnamed

import android.content.ComponentCallbacks2
import android.content.res.Configuration
import android.os.RemoteException

class MapComponentCallbacks(
    private val holder: MapViewLauncher,
) : ComponentCallbacks2 {

    @Deprecated("Deprecated in Java", ReplaceWith("onTrimMemory(level)"))
    override fun onLowMemory() {
        // Nothing happens while the scope holds no view holder.
        val viewHolder = holder.scope.viewHolder
        if (viewHolder != null) {
            try {
                viewHolder.view.onLowMemory()
            } catch (e: RemoteException) {
                throw RemoteCallException(e)
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) = Unit

    /**
     * Every trim level, whatever its value, is handled the same as a low-memory signal.
     */
    override fun onTrimMemory(level: Int) {
        val viewHolder = holder.scope.viewHolder
        if (viewHolder != null) {
            try {
                viewHolder.view.onLowMemory()
            } catch (e: RemoteException) {
                throw RemoteCallException(e)
            }
        }
    }
}
