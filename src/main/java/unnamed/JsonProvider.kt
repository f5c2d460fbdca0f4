package unnamed

import kotlinx.serialization.json.Json

/** The app's shared Json (built once by JsonProviderFunction), under every name its callers use. */
object JsonProvider {
    private val shared: Lazy<Json> = lazy { JsonProviderFunction().invoke() as Json }

    val json: Json
        @JvmName("sharedJson") get() = shared.value

    val primary: Json
        @JvmName("primaryJson") get() = shared.value

    fun json(): Json = shared.value

    @JvmStatic
    fun getJson(): Json = shared.value

    @JvmStatic
    fun getPrimary(): Json = shared.value

    @JvmStatic
    fun instance(): Json = shared.value

    @JvmStatic
    fun provide(): Json = shared.value

    /** The shared Json, once [text] (the named argument) is known to be non-null. */
    @JvmStatic
    fun checkedJson(text: String?, name: String): Json {
        requireNotNull(text) { "Parameter specified as non-null is null: $name" }
        return shared.value
    }
}

/** The shared Json read as the Lazy it is built in ([JsonProvider.json].value, as ErrorResponseInterceptor2 reads it). */
val Json.value: Json get() = this

