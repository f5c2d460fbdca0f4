package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Encodes and decodes Int as a primitive named kotlin.Int, passing the value straight through in
 * both directions.
 */
@PublishedApi
internal object IntSerializer : KSerializer<Int> {
  override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("kotlin.Int", PrimitiveKind.INT)

  override fun deserialize(decoder: Decoder): Int = decoder.decodeInt()

  override fun serialize(encoder: Encoder, value: Int) = encoder.encodeInt(value)
}
