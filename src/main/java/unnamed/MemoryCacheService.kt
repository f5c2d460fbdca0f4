package unnamed

import android.graphics.Bitmap
import kotlin.math.abs
import kotlin.math.min
import coil3.size.Dimension
import coil3.request.ImageRequest
import coil3.memory.MemoryCache
import coil3.size.Precision

internal class MemoryCacheService(
    private val imageLoader: MemoryOwner,
    private val helper: ImageRequestHelper
) {

    fun readFromMemoryCache(request: ImageRequest, key: MemoryCache.Key, size: Size3, scale: Scale): MemoryCache.Value? {
        if (!request.defined.memoryCacheEnabled) return null
        val cacheValue = imageLoader.memoryCache?.get(key)

        // Check if the cached value is valid for the request.
        val isValid = cacheValue != null &&
            (cacheValue.image as? BitmapImage)
                ?.let { helper.allowHardware(request, it.bitmap.config ?: Bitmap.Config.ARGB_8888) }
                ?: true && isCacheValueValidForSize(request, key, cacheValue, size, scale)
        // Non-bitmap images skip the hardware check, and a bitmap with no config is checked as
        // ARGB_8888. Because of short-circuiting, the size check runs only for a non-null value
        // that passed the hardware check.
        return cacheValue?.takeIf { isValid }
    }

    /**
     * Returns null when no keyer matches the data. Keyers are tried in order, and one that returns
     * null passes the data on to the next.
     */
    fun createMemoryCacheKey(request: ImageRequest, data: Any, options: RequestOptions, listener: NoOpListener3): MemoryCache.Key? {
        // Generate the base cache key using the registered key mappers.
        val baseCacheKey = imageLoader.components.keyers.firstNotNullOfOrNull { (keyer, clazz) ->
            if (clazz.isInstance(data)) {
                // The cast holds because clazz.isInstance(data) was checked just above.
                @Suppress("UNCHECKED_CAST")
                (keyer as Keyer<Any>).key(data, options)
            } else {
                null
            }
        } ?: return null

        // Collect any extra information needed to define the request's cache key.
        val extras = request.extras.toMutableMap()
        // The size is added so that transformed results of different sizes get different keys. The
        // copied map leaves request.extras unchanged.
        if (request.getExtra(transformationsKey).isNotEmpty()) {
            // Only include the size in the cache key if the request has transformations.
            extras["coil#size"] = options.size.toString()
        }

        return MemoryCache.Key(baseCacheKey, extras)
    }

    /** Return 'true' if the cached image is valid for this request. */
    private fun isCacheValueValidForSize(request: ImageRequest, key: MemoryCache.Key, cacheValue: MemoryCache.Value, size: Size3, scale: Scale): Boolean {
        // A size stored in the key has to match the requested size.
        val cachedSize = key.extras["coil#size"]
        // When the key stores a size, only an exact string match counts and all other checks are
        // skipped.
        if (cachedSize != null) return cachedSize == size.toString()

        // Sampled images, and requests with a concrete size that aren't inexact, have to match the requested pixel size.
        val isSampled = cacheValue.extras["coil#is_sampled"] as? Boolean ?: false
        val precision = request.precision
        if (isSampled || (size != Size3.square && precision != Precision.INEXACT)) {
            val srcWidth = cacheValue.image.width
            val srcHeight = cacheValue.image.height
            val maxSize = if (cacheValue.image is BitmapImage) request.getExtra(maxBitmapSizeKey) else Size3.square
            // A missing pixel bound counts as unbounded, using Int.MAX_VALUE.
            val dstWidth = (maxSize.width as? Dimension.Pixels)?.px ?: Int.MAX_VALUE
            val dstHeight = (maxSize.height as? Dimension.Pixels)?.px ?: Int.MAX_VALUE
            val widthPx = min((size.width as? Dimension.Pixels)?.px ?: Int.MAX_VALUE, dstWidth)
            val heightPx = min((size.height as? Dimension.Pixels)?.px ?: Int.MAX_VALUE, dstHeight)
            // For example, a 100x100 request against a 200x400 image gives 0.5 and 0.25. FIT keeps
            // 0.25, with a difference of 300, so INEXACT accepts it and EXACT rejects it.
            var multiplier = widthPx.toDouble() / srcWidth
            val multiplier2 = heightPx.toDouble() / srcHeight
            // With an unbounded side, FIT picks the smaller multiplier, which is the bounded side.
            val actualScale = if (widthPx == Int.MAX_VALUE || heightPx == Int.MAX_VALUE) Scale.FIT else scale
            // Pixel difference along the side whose multiplier is chosen.
            val difference = when (actualScale) {
                Scale.FIT -> if (multiplier < multiplier2) {
                    abs(widthPx - srcWidth)
                } else {
                    multiplier = multiplier2
                    abs(heightPx - srcHeight)
                }
                Scale.FILL -> if (multiplier > multiplier2) {
                    abs(widthPx - srcWidth)
                } else {
                    multiplier = multiplier2
                    abs(heightPx - srcHeight)
                }
            }
            // A gap of up to one pixel is accepted.
            return difference <= 1 || when (precision) {
                Precision.EXACT -> multiplier == 1.0
                // INEXACT accepts an image at least as large as the target.
                Precision.INEXACT -> multiplier <= 1.0
            }
        } else {
            // If the size value isn't pixel-perfect, we consider the result valid.
            return true
        }
    }
}
