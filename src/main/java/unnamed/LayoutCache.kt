/*
 * Keeps TextLayoutInfo per TextCacheKey in an LruCache bounded by maxSize.
 */
package unnamed

import androidx.collection.LruCache

// Text layout cache
internal class LayoutCache(maxSize: Int) {
    val cache = LruCache<TextCacheKey, TextLayoutInfo>(maxSize)
}
