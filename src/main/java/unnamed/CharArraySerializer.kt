/*
 * Reads and writes a CharArray one element at a time through the base array serializer. Decoding
 * appends each char to a growable buffer, and encoding writes the leading chars at their indices.
 */
package unnamed

/**
 * Serializer for [CharArray] which uses default array serialization.
 */
@PublishedApi
internal object CharArraySerializer : ArraySerializer<Char, CharArray, CharArrayBuffer>(CharSerializer) {
    override fun CharArray.collectionSize(): Int = size
    override fun CharArray.toBuilder(): CharArrayBuffer = CharArrayBuffer(this)
    override fun empty(): CharArray = charArrayOf()

    override fun readElement(
        decoder: CompositeDecoder,
        index: Int,
        builder: CharArrayBuffer,
        checkIndex: Boolean
    ) {
        // Each decoded char is appended in the order it arrives, whatever the index.
        builder.append(decoder.decodeCharElement(descriptor, index))
    }

    override fun writeContent(encoder: CompositeEncoder, content: CharArray, size: Int) {
        // Only indices 0 until size are written, so a size below the array length leaves the tail
        // out.
        for (i in 0 until size)
            encoder.encodeCharElement(descriptor, i, content[i])
    }
}
