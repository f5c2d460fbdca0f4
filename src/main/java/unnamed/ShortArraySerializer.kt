/*
 * Reads and writes a ShortArray one element at a time through the base array serializer. Decoding
 * appends each decoded short to a growable builder, and encoding writes the first size shorts at
 * their indices, e.g. size 2 writes indices 0 and 1.
 */
package unnamed

/**
 * Serializer for [ShortArray] which uses default array serialization.
 */
@PublishedApi
internal object ShortArraySerializer : ArraySerializer<Short, ShortArray, ShortArrayBuilder>(ShortSerializer) {
    override fun ShortArray.collectionSize(): Int = size
    override fun ShortArray.toBuilder(): ShortArrayBuilder = ShortArrayBuilder(this)
    override fun empty(): ShortArray = shortArrayOf()

    override fun readElement(
        decoder: CompositeDecoder,
        index: Int,
        builder: ShortArrayBuilder,
        checkIndex: Boolean
    ) {
        // Each decoded short is appended in the order it arrives, whatever the index.
        builder.append(decoder.decodeShortElement(descriptor, index))
    }

    override fun writeContent(encoder: CompositeEncoder, content: ShortArray, size: Int) {
        // Indices at or past size are never written, even when the array is longer.
        for (i in 0 until size)
            encoder.encodeShortElement(descriptor, i, content[i])
    }
}
