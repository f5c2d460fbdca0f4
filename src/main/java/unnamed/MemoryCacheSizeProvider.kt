/*
 * Computes a memory cache size in bytes as a fraction of the app's memory class. It uses the large
 * class when FLAG_LARGE_HEAP is set and falls back to 256 MB on any exception.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo

class MemoryCacheSizeProvider(
    val fraction: Double,
    val context: Context,
) : () -> Long {
    override fun invoke(): Long {
        val memoryMb =
            try {
                val am = context.getSystemService(ActivityManager::class.java)!!
                val largeHeap = context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP != 0
                val memoryClass = if (largeHeap) am.largeMemoryClass else am.memoryClass
                memoryClass.toLong()
            } catch (e: Exception) {
                256L // Fallback memory class in MB
            }

        // Example: a memory class of 256 with fraction 0.25 gives 256 × 1024 × 1024 × 0.25 =
        // 67108864 bytes.
        return (memoryMb * 1024 * 1024 * fraction).toLong()
    }
}
