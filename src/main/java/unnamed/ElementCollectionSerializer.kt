/*
 * Serializes a collection element by element with one element serializer. Decoding reads each
 * indexed element and hands it to the subclass through insertElement, without using checkIndex.
 * Encoding writes builderSize elements, in iterator order and indexed from 0, inside one structure
 * for the collection's descriptor.
 */
package unnamed

import kotlinx.serialization.encoding.CompositeDecoder

@PublishedApi
internal abstract class ElementCollectionSerializer<Element, Collection, Builder>(
    private val elementSerializer: ValueSerializer<Element>,
) : CollectionSerializerBase<Element, Collection, Builder>() {

    public abstract fun insertElement(index: Int, builder: Builder, element: Element)

    override fun readElement(decoder: CompositeDecoder, index: Int, builder: Builder, checkIndex: Boolean) {
        insertElement(
            index,
            builder,
            decoder.decodeSerializableElement(descriptor, index, elementSerializer),
        )
    }

    public override fun serialize(encoder: ValueEncoder, value: Collection) {
        val size = value.builderSize()
        val desc = descriptor
        val collection = (encoder as StructuredEncoder).beginStructure(desc)
        val iterator = value.elementIterator()
        // The size is taken before iterating, so the iterator must yield at least that many
        // elements.
        repeat(size) { index ->
            collection.encodeSerializableElement(descriptor, index, elementSerializer, iterator.next())
        }
        collection.endStructure(desc)
    }
}
