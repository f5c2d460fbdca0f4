package unnamed

import android.content.ComponentCallbacks2
import android.content.ComponentCallbacks2.TRIM_MEMORY_BACKGROUND
import android.content.ComponentCallbacks2.TRIM_MEMORY_COMPLETE
import android.content.ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW
import android.content.Context
import android.content.res.Configuration
import java.lang.ref.WeakReference

/**
 * [ComponentCallbacks2] that only holds weak references to the specified [MemoryOwner].
 *
 * The callback must be unregistered from any [Context] it was registered with via [unregister].
 */
class WeakComponentCallbacks(
    owner: MemoryOwner,
) : ComponentCallbacks2 {
    /**
     * Held weakly so that registration with a Context never keeps the owner alive.
     */
    private val ownerRef = WeakReference(owner)
    var unregistered = false
    var context: Context? = null

    /**
     * Unregisters this callback so that it no longer responds to device and system events.
     *
     * Clients should call this when they are done with a [WeakComponentCallbacks].
     */
    @Synchronized
    fun unregister() {
        // Repeated calls, including those from callbacks after the owner is gone, are no-ops.
        if (unregistered) return
        unregistered = true
        // If no context was set, only the flag and the reference are cleared.
        context?.unregisterComponentCallbacks(this)
        ownerRef.clear()
    }

    @Synchronized override fun onConfigurationChanged(config: Configuration) {
        val owner = ownerRef.get()
        if (owner == null) {
            unregister()
        }
    }

    @Synchronized override fun onLowMemory() {
        // Handled as the most severe trim level, which empties the cache.
        onTrimMemory(TRIM_MEMORY_COMPLETE)
    }

    @Synchronized override fun onTrimMemory(level: Int) {
        val owner = ownerRef.get()
        if (owner == null) {
            unregister()
        } else {
            // Background and higher empties the cache. Running-low up to that halves it, e.g. size
            // 10 becomes 5 and 1 becomes 0. Lower levels leave it alone.
            if (level >= TRIM_MEMORY_BACKGROUND) {
                owner.memoryCache?.clear()
            } else if (level >= TRIM_MEMORY_RUNNING_LOW) {
                owner.memoryCache?.apply { trimToSize(size / 2) }
            }
        }
    }
}
