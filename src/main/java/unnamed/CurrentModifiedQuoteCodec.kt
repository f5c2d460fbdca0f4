package unnamed

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json

/**
 * The shared JSON codec as the Room adapter of the modified quote names it
 * (`JsonProvider.Companion.getCodec().encode(listSerializer, list)`): the app's [JsonProvider] Json.
 * CurrentModifiedQuoteInsertAdapter imports this under the name JsonProvider.
 */
internal object CurrentModifiedQuoteCodec {
    object Companion {
        fun getCodec(): ListCodec = ListCodec(JsonProvider.getJson())
    }

    /** Encodes a list column with the list serializer the adapter builds (an ArrayList serializer). */
    class ListCodec(private val json: Json) {
        fun <T> encode(serializer: SerializationStrategy<ArrayList<T?>>, value: List<T>): String =
            json.encodeToString(serializer, ArrayList<T?>(value))
    }
}
