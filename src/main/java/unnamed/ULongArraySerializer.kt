/*
 * Serializes a ULongArray as a collection of inline elements. Each element is written and read as
 * a signed Long and converted bit for bit.
 */
package unnamed

import kotlinx.serialization.KSerializer

@ExperimentalUnsignedTypes
@PublishedApi
internal class ULongArraySerializer(serializer: KSerializer<ULong>) : ArraySerializer<ULong, ULongArray, ULongArrayBuilder>(serializer) {
    companion object {
        /**
         * Shared instance built on ULongSerializer.
         */
        val instance = ULongArraySerializer(ULongSerializer)
    }

    override fun ULongArray.collectionSize(): Int = size

    override fun readElement(
        decoder: CompositeDecoder,
        index: Int,
        builder: ULongArrayBuilder,
        checkIndex: Boolean
    ) {
        // toULong keeps the bits, so a stored Long of -1 reads back as ULong.MAX_VALUE.
        val value = decoder.decodeInlineElement(descriptor, index).decodeLong().toULong()
        builder.ensureCapacity()
        // The buffer is grown first, then the value is written at position and position moves past
        // it.
        builder.buffer[builder.position++] = value
    }

    override fun ULongArray.toBuilder(): ULongArrayBuilder {
        val builder = ULongArrayBuilder()
        builder.buffer = this
        // The builder starts with all existing elements counted, so later reads append after them.
        builder.position = size
        builder.ensureCapacity(10)
        return builder
    }

    override fun empty(): ULongArray = ULongArray(0)

    /**
     * Only the first size elements are written, and each is converted back to Long with its bits
     * unchanged.
     */
    override fun writeContent(encoder: CompositeEncoder, content: ULongArray, size: Int) =
        repeat(size) { encoder.encodeInlineElement(descriptor, it).encodeLong(content[it].toLong()) }
}
