/*
 * Serializes BooleanArray values as a list of booleans through the shared ArraySerializer base,
 * which drives the work: writeContent encodes each element by index, while decoding turns an
 * existing array into a BooleanArrayBuilder via toBuilder and appends each decoded value with
 * readElement.
 */
package unnamed

import kotlin.PublishedApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder

@PublishedApi
internal class BooleanArraySerializer(
    primitiveSerializer: KSerializer<Boolean>
) : ArraySerializer<Boolean, BooleanArray, BooleanArrayBuilder>(primitiveSerializer) {
    companion object {
        /**
         * Shared instance that uses the built-in Boolean serializer for the elements.
         */
        internal val INSTANCE = BooleanArraySerializer(Boolean.serializer())
    }

    override fun BooleanArray.collectionSize(): Int { return size }

    override fun readElement(
        decoder: CompositeDecoder,
        index: Int,
        builder: BooleanArrayBuilder,
        checkIndex: Boolean
    ) {
        val value = decoder.decodeBooleanElement(descriptor, index)
        // Runs before the write, which stores at the current size and then advances it by one.
        builder.increment()
        builder.buffer[builder.size++] = value
    }

    override fun BooleanArray.toBuilder(): BooleanArrayBuilder {
        return BooleanArrayBuilder().apply {
            this.buffer = this@toBuilder
            this.size = this@toBuilder.size
            ensureCapacity(10)
        }
    }

    override fun empty(): BooleanArray { return BooleanArray(0) }

    override fun writeContent(encoder: CompositeEncoder, content: BooleanArray, size: Int) {
        for (i in 0 until size) encoder.encodeBooleanElement(descriptor, i, content[i])
    }
}
