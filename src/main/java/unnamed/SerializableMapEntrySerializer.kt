/*
 * Serializes a Map.Entry as a key and a value through the given serializers. It uses a map-kind
 * descriptor named kotlin.collections.Map.Entry and no element descriptors. The methods a and b
 * read the key and value from an entry, and c builds a MapEntry from them. Entries built this way
 * are plain data class values, equal when both key and value are equal.
 */
package unnamed

import kotlinx.serialization.KSerializer

import kotlinx.serialization.descriptors.SerialDescriptor
@PublishedApi
internal class SerializableMapEntrySerializer<K, V>(
    keySerializer: KSerializer<K>,
    valueSerializer: KSerializer<V>
) : II1<K, V, Map.Entry<K, V>, SerializableMapEntrySerializer.MapEntry<K, V>>(keySerializer, valueSerializer) {
    override val descriptor: SerialDescriptor = buildSerialDescriptor(
        "kotlin.collections.Map.Entry",
        PrimitiveKinds.MapKind,
        emptyArray<SerialDescriptor>(),
        EntryDescriptorBuilder(0, keySerializer, valueSerializer),
    )

    override fun a(entry: Map.Entry<K, V>): K = entry.key
    override fun b(entry: Map.Entry<K, V>): V = entry.value
    override fun c(key: K, value: V): MapEntry<K, V> = MapEntry(key, value)

    data class MapEntry<out K, out V>(
        override val key: K,
        override val value: V
    ) : Map.Entry<K, V>
}
