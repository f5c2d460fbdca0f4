package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

/** The JSON codec the native messenger's upload worker reads stored values with (the app's shared [Json]). */
object ContentRegistry {
    val json: Lazy<Codec> = lazy { Codec(JsonProvider.json) }

    class Codec(private val json: Json) {
        /** Decodes [string] with [deserializer] (e.g. the pre-signed upload headers). */
        fun <T> decode(deserializer: DeserializationStrategy<T>, string: String): T =
            json.decodeFromString(deserializer, string)
    }
}
