package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Thread-safe storage of values per [SerialDescriptor], looked up by [Key].
 */
internal class DescriptorKeyCache {
    private val cache: ConcurrentHashMap<SerialDescriptor, MutableMap<Key<*>, Any?>> =
        newConcurrentMap(16)

    /**
     * Returns the cached value for
     * the given [SerialDescriptor] and [Key] or null.
     */
    fun <T> get(descriptor: SerialDescriptor, key: Key<T>): T? =
        cache[descriptor]?.get(key).let {
            // A missing descriptor or key gives null, which the unchecked cast passes through.
            @Suppress("UNCHECKED_CAST")
            it as T
        }

    /**
     * Key does not override equals, so keys match by instance and two Key objects never share an
     * entry.
     */
    class Key<T>
}
