/*
 * Empties the typed value cache on every configuration change, low-memory warning and trim
 * request. The trim level is ignored, so even the mildest level clears everything.
 */
package unnamed

import android.content.ComponentCallbacks2
import android.content.res.Configuration

class MemoryPressureListener(
    private val cacheManager: TypedValueCache,
) : ComponentCallbacks2 {
    override fun onConfigurationChanged(newConfiguration: Configuration) {
        cacheManager.clear()
    }

    override fun onLowMemory() {
        cacheManager.clear()
    }

    override fun onTrimMemory(level: Int) {
        cacheManager.clear()
    }
}
