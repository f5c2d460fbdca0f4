/*
 * Serializes UInt as an inline value carried by an Int. toInt and toUInt keep the same 32 bits, so
 * 4294967295u is written as -1 and read back unchanged.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@PublishedApi
internal object UIntSerializer : KSerializer<UInt> {
  override val descriptor: SerialDescriptor = ky1.a(
    Int.serializer(),
    "kotlin.UInt",
  )

  override fun serialize(
    encoder: Encoder,
    value: UInt,
  ) {
    encoder.encodeInline(
      descriptor,
    ).encodeInt(value.toInt())
  }

  override fun deserialize(decoder: Decoder) = decoder.decodeInline(
    descriptor,
  ).decodeInt().toUInt()
}
