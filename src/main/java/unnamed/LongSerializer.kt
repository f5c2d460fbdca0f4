/*
 * Serializes Long values as primitives under the serial name kotlin.Long, reading and writing them
 * straight through the decoder and encoder.
 */
package unnamed

import kotlin.PublishedApi
import kotlinx.serialization.encoding.Decoder

@PublishedApi
internal object LongSerializer : TypeSerializer<Long> {
    override val descriptor: TypeDescriptor = PrimitiveDescriptor("kotlin.Long", ContentState.Cancelled)

    override fun deserialize(decoder: Decoder): Long = decoder.readLong()

    override fun serialize(encoder: ValueEncoder, value: Long) {
        encoder.encodeLong(value)
    }
}
