/*
 * Serializer for JsonElementValue that works only with JSON formats. Decoding reads a whole
 * element from the JSON decoder, and encoding hands off to the serializer for the value's concrete
 * kind.
 */
package unnamed

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.KSerializer

@PublishedApi
internal object JsonElementSerializer : KSerializer<JsonElementValue> {
    override val descriptor = SerialDescriptorFactory.build(
        "kotlinx.serialization.json.JsonElement",
        SealedOption.SecondOption,
        arrayOf(),
        ElementDescriptorBuilder(0),
    )

    override fun deserialize(decoder: Decoder): JsonElementValue = decoder.requireJsonDecoder().decodeElement()

    override fun serialize(encoder: Encoder, value: JsonElementValue) {
        encoder.assertJsonEncoder()
        // A value of any subtype other than these three throws NoWhenBranchMatchedException.
        when (value) {
            is DisplayValue -> encoder.encodeSerializableValue(DisplayValueSerializer, value)
            is JsonObjectValue -> encoder.encodeSerializableValue(JsonObjectValueSerializer, value)
            is JsonArrayValue -> encoder.encodeSerializableValue(UnitValues, value)
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
