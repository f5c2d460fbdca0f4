package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Encodes and decodes Int as a primitive named kotlin.Int, passing the value straight through in
 * both directions.
 */
@PublishedApi
internal object IntSerializer : KSerializer<Int> {
  // The library's own descriptor of kotlin.Int: a second one of that name fails to be made.
  override val descriptor: SerialDescriptor = Int.serializer().descriptor

  override fun deserialize(decoder: Decoder): Int = decoder.decodeInt()

  override fun serialize(encoder: Encoder, value: Int) = encoder.encodeInt(value)
}
