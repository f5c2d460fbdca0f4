/*
 * Serializes a JsonArray as a plain list of JSON elements. Encoding hands the array to a
 * ListSerializer over JsonElementSerializer, and decoding reads such a list and wraps it in a new
 * JsonArray. The nested descriptor reports a LIST kind under the JsonArray serial name and
 * forwards element queries to a list descriptor built over the element descriptor.
 */
package unnamed

import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.builtins.ListSerializer as ArrayListSerializer

@PublishedApi
internal object JsonArraySerializer : KSerializer<JsonArray> {
    object JsonArrayDescriptor : SerialDescriptor {

        private val elementsDescriptor = ArrayListTypeInfo(JsonElementSerializer.descriptor)

        override val serialName: String = "kotlinx.serialization.json.JsonArray"
        override val isNullable: Boolean = false
        override val annotations: List<Annotation> = emptyList()
        override val elementsCount: Int = 1
        /**
         * Elements are named by their position, so index 2 is named "2".
         */
        override fun getElementName(index: Int): String = index.toString()
        override fun getElementAnnotations(index: Int): List<Annotation> =
            elementsDescriptor.getElementAnnotations(index)

        override fun getElementDescriptor(index: Int): SerialDescriptor =
            elementsDescriptor.getElementDescriptor(index)

        override fun getElementIndex(name: String): Int =
            elementsDescriptor.getElementIndex(name)

        /**
         * The delegate is still consulted with the index, but its answer is discarded, so no
         * element is ever reported optional.
         */
        override fun isElementOptional(index: Int): Boolean {
            elementsDescriptor.isElementOptional(index)
            return false
        }

        override val kind: SerialKind get() = StructureKind.LIST
        override val isInline: Boolean get() = false
    }

    override val descriptor: SerialDescriptor = JsonArrayDescriptor

    override fun deserialize(decoder: Decoder): JsonArray {
        // asJsonDecoder runs before anything is read and its result is not kept; the list is then
        // read from the same decoder.
        decoder.asJsonDecoder()
        return JsonArray(ArrayListSerializer(JsonElementSerializer).deserialize(decoder))
    }

    override fun serialize(encoder: Encoder, value: JsonArray) {
        encoder.assertJsonEncoder()
        ArrayListSerializer(JsonElementSerializer).serialize(encoder, value)
    }
}
