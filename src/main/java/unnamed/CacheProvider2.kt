/*
 * Creates one OkHttp disk cache of 10 MiB (10 × 1024 × 1024 bytes) in a "network" folder under the
 * app cache directory, then memoizes it in a map under a fixed key. The lookup and creation both
 * run under a lock on the provider, so concurrent callers receive the same instance. When no
 * application or cache directory is available, it returns null and stores nothing, so a later call
 * tries again.
 */
package unnamed

import java.io.File
import java.util.concurrent.ConcurrentHashMap
import okhttp3.Cache

class CacheProvider2 {
    val caches = lazy { ConcurrentHashMap<String, Cache>() }

    fun defaultCache(): Cache? {
        synchronized(this) {
            val cached = caches.value[CACHE_KEY_TO_USE]
            if (cached != null) {
                return cached
            }
            val context = ApplicationHolder.getApplication() ?: return null
            val cacheDirectory = context.cacheDir ?: return null
            val cache = Cache(File(cacheDirectory, "network"), MAX_CACHE_SIZE_BYTES)
            caches.value[CACHE_KEY_TO_USE] = cache
            return cache
        }
    }

    companion object {
        private const val CACHE_KEY_TO_USE = "default"
        private const val MAX_CACHE_SIZE_BYTES = 10485760L
    }
}
