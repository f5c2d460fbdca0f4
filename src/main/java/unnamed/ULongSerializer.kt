/*
 * Writes a ULong as an inline Long with the same bits and reads it back the same way. For example,
 * ULong.MAX_VALUE is encoded as -1 and decoded to ULong.MAX_VALUE again.
 */
package unnamed

import kotlin.PublishedApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializer for [ULong] values, written as an inline long.
 */
@PublishedApi
internal object ULongSerializer : KSerializer<ULong> {
    override val descriptor = ky1.a(Long.serializer(), "kotlin.ULong")
    override fun serialize(encoder: Encoder, value: ULong) = encoder.encodeInline(descriptor).encodeLong(value.toLong())
    override fun deserialize(decoder: Decoder) = decoder.decodeInline(descriptor).decodeLong().toULong()
}
