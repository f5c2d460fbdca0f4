/*
 * A coil MemoryCache over two stores, with every operation serialized on one lock. A lookup tries
 * primaryCache first, then secondaryCache. A hit whose bitmap fails isValid is removed from both
 * stores and reported as a miss. put, size and trimToSize act only on primaryCache, while
 * removeInternal and clear act on both.
 */
package unnamed

import coil3.memory.MemoryCache
import unnamed.EntryStore
import unnamed.PageStore

internal class TwoLevelCache(
    private val primaryCache: PageStore,
    private val secondaryCache: EntryStore,
) : MemoryCache {

    private val lock = Any()

    override val size: Long
        get() = synchronized(lock) {
            primaryCache.size()
        }

    override operator fun get(key: MemoryCache.Key): MemoryCache.Value? = synchronized(lock) {
        // Is the bitmap in the primary cache?
        val value = primaryCache[key] ?: secondaryCache[key]

        // Is the bitmap valid?
        if (value != null && !value.bitmap.isValid()) {
            // synchronized is reentrant, so taking the same lock again inside get does not block.
            removeInternal(key)
            return null
        }

        value
    }

    fun removeInternal(key: MemoryCache.Key): Unit = synchronized(lock) {
        primaryCache.remove(key)
        secondaryCache.remove(key)
    }

    override fun clear() = synchronized(lock) {
        primaryCache.clear()
        secondaryCache.clear()
    }

    override fun trimToSize(size: Long) = synchronized(lock) {
        primaryCache.trimToSize(size)
        Unit
    }

    override fun put(key: MemoryCache.Key, value: MemoryCache.Value) = synchronized(lock) {
        val size = value.bitmap.size()
        // A negative size throws IllegalStateException before anything is stored.
        check(size >= 0L) { "Image size must be non-negative: $size" }
        primaryCache.put(key, value.bitmap, value.metadata, size)
        Unit
    }
}
