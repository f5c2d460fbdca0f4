package unnamed

import kotlinx.serialization.json.Json

/**
 * The shared Json for parsing a text, reached after checking that the text (the named argument)
 * is not null; every name the parsers use hands on to [JsonProvider.checkedJson].
 */
object JsonParser {
    @JvmStatic
    fun checkedJson(text: String?, name: String): Json = JsonProvider.checkedJson(text, name)

    @JvmStatic
    fun checkedDecoder(text: String?, name: String): Json = checkedJson(text, name)

    @JvmStatic
    fun checkedInstance(text: String?, name: String): Json = checkedJson(text, name)

    @JvmStatic
    fun forInput(text: String?, name: String): Json = checkedJson(text, name)

    @JvmStatic
    fun json(text: String?, name: String): Json = checkedJson(text, name)

    @JvmStatic
    fun jsonFor(text: String?, name: String): Json = checkedJson(text, name)

    @JvmStatic
    fun requireJson(text: String?, name: String): Json = checkedJson(text, name)
}
