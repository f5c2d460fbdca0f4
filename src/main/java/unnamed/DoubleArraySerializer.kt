/*
 * Encodes a DoubleArray element by element and decodes into a growable DoubleArrayBuilder.
 * toBuilder seeds the builder with an existing array, so decoded values are appended after its
 * current contents.
 */
package unnamed

/**
 * Serializer for [DoubleArray], built on a [DoubleArrayBuilder].
 */
@PublishedApi
internal object DoubleArraySerializer : ArraySerializer<Double, DoubleArray>(DoubleSerializer) {
    override fun DoubleArray.collectionSize(): Int = size

    override fun DoubleArray.toBuilder(): DoubleArrayBuilder {
        // Starts from the existing data with room for at least 10 elements.
        val builder = DoubleArrayBuilder()
        builder.buffer = this
        builder.position = size
        builder.ensureCapacity(10)
        return builder
    }


    override fun CompositeEncoder.writeContent(content: DoubleArray, size: Int) {
        // Only the first size elements are written, even if content is longer.
        for (i in 0..<size) encodeDoubleElement(descriptor, i, content[i])
    }

    override fun DoubleArray.empty() = DoubleArray(0)


    override fun CompositeDecoder.readElement(
        index: Int,
        builder: DoubleArrayBuilder,
        checkIndex: Boolean
    ) {
        val value = decodeDoubleElement(descriptor, index)
        builder.ensureCapacity()
        // ensureCapacity() runs before the write so that position stays inside buffer. Each value
        // lands at position, which then advances by one, so elements are stored in read order and
        // index is used only for decoding.
        builder.buffer[builder.position++] = value
    }
}
