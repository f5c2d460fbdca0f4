@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

/** Coil's size-bounded LRU map (entries weighed by sizeOf, entryRemoved on eviction; internal to coil). */
internal typealias LruCache<K, V> = coil3.util.LruCache<K, V>
