/*
 * Serializes LinkedHashMap values through the shared map serializer base, keeping insertion order
 * by building into a LinkedHashMap and returning it.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

@PublishedApi
internal class LinkedHashMapSerializer<K, V>(
    kSerializer: KSerializer<K>,
    vSerializer: KSerializer<V>,
) : BaseMapSerializer<K, V, LinkedHashMap<K, V>>(kSerializer, vSerializer) {
    private val mapDescriptor: SerialDescriptorDelegate = SerialDescriptorDelegate("kotlin.collections.LinkedHashMap", kSerializer.descriptor, vSerializer.descriptor)
    override fun createBuilder(): LinkedHashMap<K, V> = LinkedHashMap()
    /**
     * Counts keys and values as separate elements, so 3 entries give 6.
     */
    override fun sizeOf(o: LinkedHashMap<K, V>): Int = o.size * 2
    override fun entryIterator(o: Map<K, V>): Iterator<Map.Entry<K, V>> = o.entries.iterator()
    override fun size(o: Map<K, V>): Int = o.size
    /**
     * Copies any incoming Map into a new LinkedHashMap builder, keeping its iteration order.
     */
    override fun toBuilder(o: Any): LinkedHashMap<K, V> = LinkedHashMap(o as Map<K, V>)
    override val descriptor: SerialDescriptor
        get() = mapDescriptor
    override fun toResult(o: LinkedHashMap<K, V>): LinkedHashMap<K, V> = o
}
