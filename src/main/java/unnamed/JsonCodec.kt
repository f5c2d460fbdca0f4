@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.json.ClassDiscriminatorMode
import kotlinx.serialization.DeserializationStrategy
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
     * Picks the tree decoder for the element's shape; primitives and null share one decoder.
     */
    internal fun readElement(deserializer: DeserializationStrategy<*>, element: JsonElement): Any? = when (element) {
        is JsonObjectValue ->
            JsonTreeObjectDecoder(codec = this, value = element).decode(deserializer)
        is JsonArray ->
            JsonTreeListDecoder(codec = this, value = element).decode(deserializer)
        is JsonPrimitiveValue, NullValue ->
            JsonTreePrimitiveDecoder(codec = this, value = element as DisplayValue).decode(deserializer)
    }

    public class Impl(configuration: JsonConfig, serializersModule: SerializersModule) : JsonCodec(configuration, serializersModule)

    public fun <T> decodeFromString(deserializer: DeserializationStrategy<T>, string: String): T {
        val lexer = SourceFactory.create(this, string)
        val decoder = StreamDecoder(this, WriteMode.OBJ, lexer, deserializer.descriptor, null)
        /**
         * decode reads a single value; the check below makes any trailing content fail.
         */
        val result: T = decoder.decode(deserializer)

        // 10 marks the end of the input
        if (lexer.nextToken().toInt() != 10) {
            lexer.fail("Expected EOF after parsing, but had ${lexer.source[lexer.currentPosition - 1]} instead")
        }

        return result
    }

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
