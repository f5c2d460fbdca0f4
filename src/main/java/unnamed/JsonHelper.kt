package unnamed

import kotlinx.serialization.DeserializationStrategy

/** The shared Json ([JsonProvider]) in the form the Java decoders call it (ProductionEnvironmentDeserializer). */
object JsonHelper {
    /** Checks [text] (the named argument) is non-null, as [JsonProvider.checkedJson] does, and hands back the parser. */
    @JvmStatic
    fun requireJson(text: String?, name: String): JsonHelper {
        JsonProvider.checkedJson(text, name)
        return this
    }

    fun <T> parse(deserializer: DeserializationStrategy<T>, text: String): T =
        JsonProvider.json().decodeFromString(deserializer, text)
}
