/*
 * Base serializer for two-element structures such as map entries. Subclasses split a value R into
 * key and value and rebuild it from them. This class encodes the key as element 0 and the value as
 * element 1 of descriptor, and decodes them back in whatever order the decoder reports them.
 */
package unnamed

import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder

@PublishedApi
internal abstract class MapLikeSerializer<K, V, R>(
    val keySerializer: KSerializer<K>,
    val valueSerializer: KSerializer<V>
) : KSerializer<R> {
    abstract fun buildResult(key: K, value: V): R
    abstract fun getKey(entry: R): K
    abstract fun getValue(entry: R): V

    @Suppress("UNCHECKED_CAST")
    final override fun deserialize(decoder: Decoder): R {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        // UNSET means not yet decoded, so a key or value that decodes to null still counts as
        // present.
        var mark: Any? = AtomicReferenceUtil.UNSET

        var value: Any? = mark

        while(true) {
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> {
                    // Index -1 ends the structure. Both elements must have been seen or the
                    // missing one is reported, checking the key first. If an element arrives
                    // twice, the last decoded copy wins.
                    if (mark !== AtomicReferenceUtil.UNSET) {
                        if (value !== AtomicReferenceUtil.UNSET) {
                            val result = buildResult(mark as K, value as V)
                            composite.endStructure(descriptor)
                            return result
                        } else {
                            throw ArgumentErrorException("Element 'value' is missing")
                        }
                    } else {
                        throw ArgumentErrorException("Element 'key' is missing")
                    }
                }
                0 -> {
                    mark = composite.decodeSerializableElement(descriptor, index, this.keySerializer, null)
                }
                1 -> {
                    value = composite.decodeSerializableElement(descriptor, index, this.valueSerializer, null)
                }
                else -> {
                    throw ArgumentErrorException("Invalid index: $index")
                }
            }
        }
    }

    /**
     * Always writes the key before the value, and always both, so deserialize finds both elements.
     */
    final override fun serialize(encoder: Encoder, value: R) {
        val composite = encoder.beginStructure(descriptor)
        val desc = descriptor
        val keyElement = getKey(value)
        composite.encodeSerializableElement(desc, 0, this.keySerializer, keyElement)
        val desc2 = descriptor
        val valueElement = getValue(value)
        composite.encodeSerializableElement(desc2, 1, this.valueSerializer, valueElement)
        composite.endStructure(descriptor)
    }
}
