/*
 * Builds the app's singleton Coil image loader. It registers an OkHttp-backed network fetcher for
 * Uri data and an SVG decoder. It also sets a memory cache sized from the memory class the system
 * reports for this app.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import coil3.ComponentRegistry
import coil3.ImageLoader
import coil3.PlatformContext
import coil3.Uri
import coil3.memory.MemoryCache
import coil3.network.okhttp.OkHttpNetworkFetcherFactory
import coil3.svg.SvgDecoder
import okhttp3.OkHttpClient

class CoilImageLoaderFactory(private val app: PartnerApplication) : coil3.SingletonImageLoader.Factory {

    override fun newImageLoader(context: PlatformContext) =
        ImageLoader.Builder(context)
            .components(
                ComponentRegistry.Builder()
                    .add(OkHttpNetworkFetcherFactory(callFactory = { OkHttpClient() }), Uri::class)
                    .add(SvgDecoder.Factory())
                    .build()
            )
            .memoryCache(lazyOf(MemoryCache.Builder().apply {
                // Fallback in megabytes, kept when the ActivityManager lookup or the cast throws.
                var memoryClass = 40
                try {
                    val manager = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                    // Apps that request a large heap get the larger per-app limit, so the cache
                    // scales with it.
                    memoryClass = if ((app.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP) != 0) {
                        manager.largeMemoryClass
                    } else {
                        manager.memoryClass
                    }
                } catch (e: Exception) {
                    // keep the default memory class
                }
                // a fifth of the app's memory class, in bytes
                val maxSize = (memoryClass * 0.2 * 1024 * 1024).toLong()
                // With the fallback of 40, the cache gets 40 * 0.2 * 1024 * 1024 = 8388608 bytes,
                // or 8 MB.
                maxSizeBytes { maxSize }
            }.build())::value)
            .build()
}
