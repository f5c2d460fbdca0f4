/*
 * Encodes and decodes a JsonObject as a map of string keys to JsonElement values, passing both
 * directions to a MapSerializer. Its descriptor reports a MAP under the JsonObject serial name
 * while forwarding element lookups to the map serializer's own descriptor.
 */
package unnamed

import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind

@PublishedApi
internal object JsonObjectSerializer : KSerializer<JsonObject> {

    @OptIn(ExperimentalSerializationApi::class)
    override val descriptor: SerialDescriptor = JsonObjectDescriptor

    override fun deserialize(decoder: Decoder): JsonObject {
        decoder.asJsonDecoder() // result is not needed here
        // The decoded map is wrapped in a JsonObject; a new MapSerializer is built on each call.
        return JsonObject(MapSerializer(String.serializer(), JsonElement.serializer()).deserialize(decoder))
    }

    override fun serialize(encoder: Encoder, value: JsonObject) {
        encoder.asJsonEncoder() // result is not needed here
        // The value is passed directly because a JsonObject is itself a Map of String to
        // JsonElement.
        MapSerializer(String.serializer(), JsonElement.serializer()).serialize(encoder, value)
    }

    private object JsonObjectDescriptor : SerialDescriptor {
        private val delegate = MapSerializer(String.serializer(), JsonElement.serializer()).descriptor

        @ExperimentalSerializationApi
        override val kind: SerialKind get() = StructureKind.MAP
        override val serialName: String = "kotlinx.serialization.json.JsonObject"
        /**
         * Two elements match the map convention of a key slot and a value slot, and each name is
         * just its index as text.
         */
        override val elementsCount: Int = 2
        override fun getElementName(index: Int): String = index.toString()
        override fun getElementIndex(name: String): Int = delegate.getElementIndex(name)
        override fun isElementOptional(index: Int): Boolean = delegate.isElementOptional(index)

        override fun getElementAnnotations(index: Int): List<Annotation> = delegate.getElementAnnotations(index)

        override fun getElementDescriptor(index: Int): SerialDescriptor = delegate.getElementDescriptor(index)
    }
}
