package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder

/**
 * Base for serializers that decode a collection into a mutable builder and then build the result
 * from it.
 */
abstract class CollectionSerializer<Element, Collection, Builder> : KSerializer<Collection> {

    override fun deserialize(decoder: Decoder): Collection = decodeWithBuilder(decoder)

    fun decodeWithBuilder(
        decoder: Decoder
    ): Collection {
        val builder = newBuilder()
        // Decoded indices are offset by the builder's starting size. For example, if the builder
        // already holds 3 elements, decoder index 0 is stored at 3.
        val startIndex = builderSize(builder)

        val compositeDecoder = decoder.beginStructure(descriptor)
        // Reads until DECODE_DONE. Empty input returns whatever newBuilder produced.
        while (true) {
            val index = compositeDecoder.decodeElementIndex(descriptor)
            if (index == CompositeDecoder.DECODE_DONE) break
            decodeElement(compositeDecoder, startIndex + index, builder, true)
        }
        // Closes the structure opened by beginStructure and must run before the collection is
        // built.
        compositeDecoder.endStructure(descriptor)
        return buildCollection(builder)
    }

    /**
     * Number of elements in the collection.
     */
    abstract fun sizeOf(collection: Collection): Int

    /**
     * Provides an iterator over the elements of a collection.
     */
    abstract fun elementIterator(collection: Collection): Iterator<Element>

    /**
     * Creates a builder holding the elements of the collection.
     */
    abstract fun toBuilder(collection: Collection): Builder

    /**
     * Creates a new builder.
     */
    abstract fun newBuilder(): Builder

    /**
     * Builds the collection from the values added to [builder].
     */
    abstract fun buildCollection(builder: Builder): Collection

    /**
     * Decodes the element at [index] and puts it into [builder].
     */
    abstract fun decodeElement(
        decoder: CompositeDecoder,
        index: Int,
        builder: Builder,
        checkIndex: Boolean,
    )

    /**
     * Current size of the builder; decoded element indices are offset by it.
     */
    abstract fun builderSize(builder: Builder): Int
}
