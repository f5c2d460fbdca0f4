/*
 * Serializes a Uuid as its string form under the primitive string descriptor kotlin.uuid.Uuid, so
 * formats see it as a plain string. Decoding reads a string through the private readString helper
 * and parses it. The two directions round-trip because Uuid.parse accepts the standard form that
 * toString produces.
 */
package unnamed

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder as ValueEncoder

/**
 * Experimental serializer for [Uuid].
 */
@PublishedApi
@OptIn(ExperimentalUuidApi::class)
internal object UuidSerializer : Serializer<Uuid> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        serialName = "kotlin.uuid.Uuid",
        kind = PrimitiveKind.STRING
    )

    override fun deserialize(decoder: Decoder): Uuid {
        // Uuid.parse throws IllegalArgumentException for a string not in UUID format, and that
        // error propagates out of deserialize.
        return Uuid.parse(uuidString = decoder.readString())
    }

    override fun serialize(encoder: ValueEncoder, value: Uuid) {
        encoder.encodeString(value = value.toString())
    }
}

/** The decoder's string read ([Decoder.decodeString]) under the name this serializer calls. */
private fun Decoder.readString(): String = decodeString()
