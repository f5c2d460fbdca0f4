/*
 * Serializes UByte as an inline value wrapping a Byte, so formats see a signed byte. For example,
 * 255u is written as -1 and read back as 255u. The opt-in is needed for InlinePrimitiveDescriptor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.InlinePrimitiveDescriptor

/**
 * Builtin serializer for `UByte` values.
 */
@PublishedApi
internal object UByteSerializer : KSerializer<UByte> {
    override val descriptor: SerialDescriptor = InlinePrimitiveDescriptor(
        "kotlin.UByte",
        Byte.serializer()
    )

    override fun deserialize(decoder: Decoder): UByte {
        // toUByte reverses the signed conversion in serialize, so every value from 0 to 255
        // round-trips.
        return decoder.decodeInline(descriptor).decodeByte().toUByte()
    }

    override fun serialize(encoder: Encoder, value: UByte) {
        encoder.encodeInline(descriptor).encodeByte(value.toByte())
    }
}
