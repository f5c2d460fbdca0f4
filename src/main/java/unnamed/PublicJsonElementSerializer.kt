package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonElement

/**
 * kotlinx-serialization-json's JsonElement serializer (JsonElement.serializer(); its class is internal to the
 * library) as a serializer object an annotation can name: AlternativeButton's `@Serializable(with = ...)`.
 */
object PublicJsonElementSerializer : KSerializer<JsonElement> {
    override val descriptor: SerialDescriptor get() = JsonElement.serializer().descriptor

    override fun deserialize(decoder: Decoder): JsonElement = JsonElement.serializer().deserialize(decoder)

    override fun serialize(encoder: Encoder, value: JsonElement) = JsonElement.serializer().serialize(encoder, value)
}
