package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

/**
 * The shared Json ([JsonProvider.checkedJson]) for Java parsers, reached after checking that the
 * text (the named argument) is not null; [CheckedJson.decode] is its decodeFromString.
 */
object JsonDecoders {
    @JvmStatic
    fun checked(text: String?, name: String): CheckedJson = CheckedJson(JsonProvider.checkedJson(text, name))

    class CheckedJson(private val json: Json) {
        fun <T> decode(deserializer: DeserializationStrategy<T>, string: String): T =
            json.decodeFromString(deserializer, string)
    }
}

/** [JsonDecoders] under the name the environment parser gives it. */
object JsonParsers {
    @JvmStatic
    fun checkedJson(text: String?, name: String): JsonDecoders.CheckedJson = JsonDecoders.checked(text, name)
}

/** [JsonDecoders] under the name the environment mapper gives it. */
object JsonSupport {
    @JvmStatic
    fun requireJson(text: String?, name: String): JsonDecoders.CheckedJson = JsonDecoders.checked(text, name)
}
