/*
 * Serializes a UShortArray for kotlinx.serialization. Each element is written and read as an
 * inline element carrying a Short, and decoding appends into a growable builder.
 */
package unnamed

@ExperimentalUnsignedTypes
@PublishedApi
internal object UShortArraySerializer :
    PrimitiveArraySerializer<UShort, UShortArray, UShortArrayBuilder>(UShortSerializer) {

    override fun UShortArray.collectionSize(): Int = size

    override fun UShortArray.toBuilder(): UShortArrayBuilder = UShortArrayBuilder().apply {
        buffer = this@toBuilder
        // Starting at the array's size makes decoded elements append after the existing ones.
        position = this@toBuilder.size
        ensureCapacity(10)
    }

    override fun empty(): UShortArray = UShortArray(0)

    override fun readElement(
        decoder: CompositeDecoder,
        index: Int,
        builder: UShortArrayBuilder,
        checkIndex: Boolean,
    ) {
        // Reinterprets the bits of a signed short, so -1 becomes 65535; writeContent does the
        // reverse.
        val value = decoder.decodeInlineElement(descriptor, index).decodeShort().toUShort()
        builder.ensureCapacity()
        builder.buffer[builder.position++] = value
    }

    override fun writeContent(encoder: CompositeEncoder, content: UShortArray, size: Int) {
        for (i in 0 until size) {
            encoder.encodeInlineElement(descriptor, i).encodeShort(content[i].toShort())
        }
    }
}
