/*
 * Keeps images in a least-recently-used map bounded by total weight, and re-stores each entry the
 * map reports as removed into a weak cache rather than dropping it. set stores entries whose
 * weight fits within maxSize. Heavier ones skip the map and go straight to the weak cache, after
 * any strong entry for that key is removed. get consults only the strong map. size, maxSize and
 * keys are read straight from the map.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import coil3.Image
import coil3.memory.MemoryCache
import coil3.memory.StrongMemoryCache
import coil3.memory.WeakMemoryCache
import unnamed.LruCache

internal class WeightBoundedCache(
    maxWeight: Long,
    private val delegate: WeakMemoryCache,
) : StrongMemoryCache {
    /**
     * sizeOf returns the caller-given weight, so the limit and size are in weight units, not entry
     * counts.
     */
    private val map = object : LruCache<MemoryCache.Key, CacheEntry>(maxWeight) {
        override fun sizeOf(
            key: MemoryCache.Key,
            value: CacheEntry,
        ): Long = value.weight

        override fun entryRemoved(
            key: MemoryCache.Key,
            oldValue: CacheEntry,
            newValue: CacheEntry?,
        ) {
            // The removed entry keeps its original attributes and weight in the delegate, so a
            // later lookup there can still find it.
            delegate.set(key, oldValue.value, oldValue.attributes, oldValue.weight)
        }
    }

    override val size: Long
        get() = map.size

    override val maxSize: Long
        get() = map.maxSize

    override val keys: Set<MemoryCache.Key>
        get() = map.keys

    /**
     * Only strong entries are checked here; the weak delegate is not consulted.
     */
    override fun get(key: MemoryCache.Key): MemoryCache.Value? {
        val entry = map[key]
        return if (entry != null) MemoryCache.Value(entry.value, entry.attributes) else null
    }

    override fun set(
        key: MemoryCache.Key,
        value: Image,
        attributes: Map<String, Any>,
        weight: Long,
    ) {
        // With maxSize 100, weight 100 is stored in the map, while weight 150 goes to the delegate
        // and any older strong entry for the key is dropped.
        if (weight <= map.maxSize) {
            map.put(key, CacheEntry(value, attributes, weight)) // trigger delegate trimming
        } else {
            map.remove(key)
            delegate.set(key, value, attributes, weight)
        }
    }

    override fun remove(key: MemoryCache.Key): Boolean {
        // Returns true only if the key was present in the strong map; this method makes no direct
        // call to the delegate.
        return map.remove(key) != null
    }

    override fun trimToSize(size: Long) = map.trimToSize(size)

    // Trimming below zero evicts every entry.
    override fun clear() = map.trimToSize(-1L)

    /**
     * Bundles the image with its attributes and weight so all three can be handed to the delegate
     * when the entry leaves the map.
     */
    class CacheEntry(
        val value: Image,
        val attributes: Map<String, Any>,
        val weight: Long,
    )
}
