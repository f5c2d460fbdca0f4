@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.json.ClassDiscriminatorMode
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer

public sealed class JsonCodec(
    internal val configuration: JsonConfig,
    public val serializersModule: SerializersModule,
) : ProfileMarker {
    public companion object {
        /**
         * Strict defaults: unknown keys, lenient input, comments and trailing commas are rejected.
         * Nulls are written explicitly, defaults are omitted, and "type" is the discriminator.
         */
        @JvmField
        public val Default: Impl = Impl(
            JsonConfig(
                encodeDefaults = false,
                ignoreUnknownKeys = false,
                isLenient = false,
                allowStructuredMapKeys = false,
                prettyPrint = false,
                explicitNulls = true,
                prettyPrintIndent = "    ",
                coerceInputValues = false,
                useArrayPolymorphism = false,
                classDiscriminator = "type",
                allowSpecialFloatingPointValues = false,
                useAlternativeNames = true,
                decodeEnumsCaseInsensitive = false,
                allowTrailingComma = false,
                allowComments = false,
                classDiscriminatorMode = ClassDiscriminatorMode.POLYMORPHIC,
            ),
            defaultSaver(),
        )

        /** [Default] under the names its callers read it by. */
        public val instance: Impl get() = Default
        public val json: Impl get() = Default
    }

    /**
     * Each codec instance keeps its own serializer cache.
     */
    private val cache = SerializerCache()

    /**
     * Decodes the element with the library's tree decoders (by the element's shape).
     */
    internal fun readElement(deserializer: DeserializationStrategy<*>, element: JsonElement): Any? =
        libraryJson.decodeFromJsonElement(deserializer, element)

    /** The library's Json with this codec's settings and serializers module: reading and writing hand on to it. */
    internal val libraryJson: Json by lazy { configuration.toJson(serializersModule) }

    public class Impl(configuration: JsonConfig, serializersModule: SerializersModule) : JsonCodec(configuration, serializersModule)

    /** Reads a single value; the library fails on any trailing content. */
    public fun <T> decodeFromString(deserializer: DeserializationStrategy<T>, string: String): T =
        libraryJson.decodeFromString(deserializer, string)

    /** The reified form of [decodeFromString]: [T]'s serializer comes from [serializersModule]. */
    public inline fun <reified T> decodeFromString(string: String): T =
        decodeFromString(serializersModule.serializer<T>(), string)

    /** [decodeFromString] under the name the response converters call it by. */
    public fun <T> decode(deserializer: DeserializationStrategy<T>, string: String): T = decodeFromString(deserializer, string)

    /** [encodeToString] under the name the upload scheduler calls it by. */
    public fun <T> encode(serializer: KSerializer<T>, value: T): String = encodeToString(serializer, value)

    public fun <T> encodeToString(serializer: KSerializer<T>, value: T): String {
        val bufferedWriter = PooledStringBuilder()
        val pool = SharedDefaults.charPool
        // A pooled array is taken under the pool lock and its size deducted from charsTotal; an
        // empty pool means a fresh 128-char array.
        val pooled: CharArray? = synchronized(pool) {
            pool.arrays.removeLastOrNull()?.also { pool.charsTotal -= it.size }
        }
        bufferedWriter.chars = pooled ?: CharArray(128)

        return try {
            JsonEncoder.serializeToWriter(this, bufferedWriter, serializer, value)
            bufferedWriter.toString()
        } finally {
            // Recycles the builder whether or not serialization throws.
            bufferedWriter.recycle()
        }
    }
}

/** A library Json with these settings and [module] (the reverse of jsonCodecOf in PrimaryCodecInitializer.kt). */
@OptIn(ExperimentalSerializationApi::class)
internal fun JsonConfig.toJson(module: SerializersModule): Json = Json {
    encodeDefaults = this@toJson.encodeDefaults
    ignoreUnknownKeys = this@toJson.ignoreUnknownKeys
    isLenient = this@toJson.isLenient
    allowStructuredMapKeys = this@toJson.allowStructuredMapKeys
    prettyPrint = this@toJson.prettyPrint
    explicitNulls = this@toJson.explicitNulls
    if (this@toJson.prettyPrint) prettyPrintIndent = this@toJson.prettyPrintIndent
    coerceInputValues = this@toJson.coerceInputValues
    useArrayPolymorphism = this@toJson.useArrayPolymorphism
    classDiscriminator = this@toJson.classDiscriminator
    allowSpecialFloatingPointValues = this@toJson.allowSpecialFloatingPointValues
    useAlternativeNames = this@toJson.useAlternativeNames
    decodeEnumsCaseInsensitive = this@toJson.decodeEnumsCaseInsensitive
    allowTrailingComma = this@toJson.allowTrailingComma
    allowComments = this@toJson.allowComments
    classDiscriminatorMode = this@toJson.classDiscriminatorMode
    serializersModule = module
}
