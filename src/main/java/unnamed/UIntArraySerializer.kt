/*
 * Serializes UIntArray through a growable builder. Decoding appends each element at the builder's
 * position, and encoding writes the first size elements back as Ints.
 */
package unnamed

import kotlin.ExperimentalUnsignedTypes
import kotlin.PublishedApi
import kotlin.UIntArray

/**
 * Serializer for [UIntArray] that reads and writes each element as an inline Int.
 */
@ExperimentalUnsignedTypes
@PublishedApi
internal object UIntArraySerializer : ArraySerializer<UInt, UIntArray, UIntListBuilder>(UInt.serializer()) {

    override fun sizeOf(collection: UIntArray): Int = collection.size
    override fun toBuilder(collection: UIntArray): UIntListBuilder =
        UIntListBuilder().apply {
            buffer = collection
            position = collection.size
            ensureCapacity(10)
        }

    override fun readElement(decoder: CompositeDecoder, index: Int, builder: UIntListBuilder, checkIndex: Boolean) {
        // toUInt keeps the bit pattern, so an encoded -1 reads back as 4294967295.
        val value = decoder.decodeInlineElement(descriptor, index).decodeInt().toUInt()
        builder.ensureCapacity()
        // ensureCapacity runs before each write so the slot at position can be filled, and
        // position then moves past the new element.
        builder.buffer[builder.position++] = value
    }

    override fun empty(): UIntArray =
        UIntArray(0)

    override fun writeContent(encoder: CompositeEncoder, content: UIntArray, size: Int) {
        for (i in 0 until size) {
            // toInt reverses the decoding step, so 4294967295 is written as -1.
            encoder.encodeInlineElement(descriptor, i).encodeInt(content[i].toInt())
        }
    }
}
