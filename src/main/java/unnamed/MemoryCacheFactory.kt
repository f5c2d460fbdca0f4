package unnamed

import android.app.ActivityManager
import coil3.memory.MemoryCache

/**
 * Creates a MemoryCache with a size proportional to available device memory.
 */
class MemoryCacheFactory(
    val params: ImageLoader.Builder
) : () -> Any? {

    override fun invoke(): Any? {
        val builder = MemoryCache.Builder()
        val context = params.appContext

        // Default share of memory; low-RAM devices get 0.15 instead.
        var memoryPercent = 0.2

        // Any failure reading ActivityManager keeps the 0.2 default.
        try {
            // Use low-ram percent if device is low memory
            val activityManager = context.getSystemService(ActivityManager::class.java)
            if (activityManager?.isLowRamDevice == true) {
                memoryPercent = 0.15
            }
        } catch (_: Exception) {
            // Fall back to default
        }

        // Validate percent range
        if (!(0.0 <= memoryPercent && memoryPercent <= 1.0)) {
            // The builder rejects any share outside [0.0, 1.0].
            val msg = "percent must be in the range [0.0, 1.0]."
            throw IllegalArgumentException(msg.toString())
        }

        // The cache size follows the chosen share of the device memory read through context.
        builder.sizeProvider = MemoryCacheSizeProvider(
            percent = memoryPercent,
            context = context
        )

        return builder.build()
    }
}
