/*
 * Serializes Short values as a primitive SHORT under the serial name kotlin.Short, passing
 * straight through to the encoder's encodeShort and the decoder's decodeShort with no conversion.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@PublishedApi
internal object ShortSerializer : KSerializer<Short> {
    override val descriptor: SerialDescriptor = PrimitiveDescriptor("kotlin.Short", PrimitiveKind.SHORT)
    override fun deserialize(
        decoder: Decoder,
    ): Short = decoder.decodeShort()

    override fun serialize(
        encoder: Encoder,
        value: Short,
    ) {
        encoder.encodeShort(value)
    }
}
