/*
 * Adapts the map-like base serializer to HashMap. Decoding starts from a new map or a copy of an
 * existing one and returns that builder unchanged. Encoding walks the map's entries.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor

// Keys and values are both serialized as strings.
@Suppress("UNCHECKED_CAST")
@PublishedApi
internal class HashMapSerializer<K, V> : MapLikeSerializer<K, V, HashMap<K, V>>(
    String.serializer() as KSerializer<K>,
    String.serializer() as KSerializer<V>
) {
    /**
     * The descriptor uses string descriptors for both sides, matching the string serializers cast
     * to K and V above.
     */
    override val descriptor: SerialDescriptor = MapClassDescriptor(
        "kotlin.collections.HashMap",
        String.serializer().descriptor,
        String.serializer().descriptor
    )
    override fun builder(): HashMap<K, V> = hashMapOf()
    /**
     * Counts two elements per entry, one key and one value, so three entries give 6.
     */
    override fun builderSize(builder: HashMap<K, V>): Int = builder.size * 2
    override fun collectionIterator(collection: kotlin.collections.Map<K, V>) = collection.entries.iterator()
    override fun collectionSize(collection: kotlin.collections.Map<K, V>): Int = collection.size
    /**
     * Copies the map, so decoding into the builder leaves the given map untouched.
     */
    override fun toBuilder(collection: kotlin.collections.Map<K, V>): HashMap<K, V> = HashMap(collection)
    override fun toResult(builder: HashMap<K, V>): Map<K, V> = builder
}
