package unnamed

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor

@PublishedApi
internal object BooleanSerializer : KSerializer<Boolean> {
    // The library's own descriptor of kotlin.Boolean: a second one of that name fails to be made.
    override val descriptor: SerialDescriptor = Boolean.serializer().descriptor

    /**
     * Reads and writes a bare boolean, matching the BOOLEAN kind declared in the descriptor.
     */
    override fun deserialize(decoder: Decoder): Boolean =
        decoder.decodeBoolean()

    override fun serialize(encoder: Encoder, value: Boolean) {
        encoder.encodeBoolean(value)
    }
}
