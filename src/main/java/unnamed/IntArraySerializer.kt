/*
 * Serializes IntArray values element by element through IntSerializer, collecting decoded elements
 * in an IntBuffer.
 */
package unnamed

/**
 * Internal primitive array serializers.
 */
@PublishedApi
internal object IntArraySerializer : ArraySerializer<Int, IntArray, IntBuffer>(IntSerializer) {
    override fun IntArray.collectionSize(): Int = size

    /**
     * The buffer starts from the existing array and its current size before decoding appends more.
     */
    override fun IntArray.toBuilder(): IntBuffer = IntBuffer().apply {
        buffer = this@toBuilder
        size = this@toBuilder.size
        ensureCapacity(10)
    }

    override fun empty(): IntArray = IntArray(0)

    override fun CompositeEncoder.writeContent(content: IntArray, size: Int) {
        // Writes only the first size elements, in index order.
        for (i in 0 until size) encodeIntElement(descriptor, i, content[i])
    }

    override fun CompositeDecoder.readElement(index: Int, builder: IntBuffer, checkIndex: Boolean) {
        // The decoded element is appended at the buffer's end; index only selects which element to
        // decode.
        builder.append(decodeIntElement(descriptor, index))
    }
}
