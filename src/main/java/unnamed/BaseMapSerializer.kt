package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Base of the map serializers: a map is written as its keys and values in turn (key at an even
 * index, its value at the next one) and read back into a builder.
 */
@PublishedApi
internal abstract class BaseMapSerializer<K, V, B : MutableMap<K, V>>(
    val keySerializer: KSerializer<K>,
    val valueSerializer: KSerializer<V>,
) : KSerializer<B> {
    abstract fun createBuilder(): B
    abstract fun sizeOf(o: B): Int
    abstract fun entryIterator(o: Map<K, V>): Iterator<Map.Entry<K, V>>
    abstract fun size(o: Map<K, V>): Int
    abstract fun toBuilder(o: Any): B
    abstract fun toResult(o: B): B

    override fun serialize(encoder: Encoder, value: B) {
        val composite = encoder.beginCollection(descriptor, size(value))
        var index = 0
        val iterator = entryIterator(value)
        while (iterator.hasNext()) {
            val entry = iterator.next()
            composite.encodeSerializableElement(descriptor, index++, keySerializer, entry.key)
            composite.encodeSerializableElement(descriptor, index++, valueSerializer, entry.value)
        }
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): B {
        val builder = createBuilder()
        // Indices are offset by what the builder already holds (nothing for a new builder).
        val startIndex = sizeOf(builder)
        val composite = decoder.beginStructure(descriptor)
        while (true) {
            val index = composite.decodeElementIndex(descriptor)
            if (index == CompositeDecoder.DECODE_DONE) break
            val key = composite.decodeSerializableElement(descriptor, startIndex + index, keySerializer)
            val valueIndex = composite.decodeElementIndex(descriptor)
            require(valueIndex == index + 1) { "Value must follow key in a map, index for key: $index, returned index for value: $valueIndex" }
            builder[key] = composite.decodeSerializableElement(descriptor, startIndex + valueIndex, valueSerializer)
        }
        composite.endStructure(descriptor)
        return toResult(builder)
    }
}
