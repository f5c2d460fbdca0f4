/*
 * Keeps a vector image cache in step with the configuration and memory pressure. On a
 * configuration change it evicts cleared entries and entries whose config flags need new resources
 * for the changed bits, then records the new configuration.
 */
package unnamed

import android.content.ComponentCallbacks2
import android.content.res.Configuration

class MemoryTrimmingCallbacks(
    val lastConfiguration: Configuration,
    val cache: VectorImageCache,
) : ComponentCallbacks2 {
    override fun onConfigurationChanged(configuration: Configuration) {
        val diff = lastConfiguration.updateFrom(configuration)
        val iterator = cache.cache.entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            val value = entry.value.get()
            if (value == null || Configuration.needNewResources(diff, value.configFlags)) {
                iterator.remove()
            }
        }
        lastConfiguration.setTo(configuration)
    }

    override fun onTrimMemory(level: Int) {
        // Clears the cache at every trim level, not only severe ones.
        cache.cache.clear()
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onLowMemory() {
        cache.cache.clear()
    }
}
