package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json

/**
 * Builds InstantSerializers.primary: the default settings changed by [JsonConfigurator] (unknown
 * keys skipped, the Instant module), carried over into the tree's own codec.
 */
internal class PrimaryCodecInitializer : () -> JsonCodec {
    override fun invoke(): JsonCodec = jsonCodecOf(Json { JsonConfigurator().invoke(this) })
}

/** The tree's own codec with the settings and serializers module of a kotlinx [Json]. */
@OptIn(ExperimentalSerializationApi::class)
internal fun jsonCodecOf(json: Json): JsonCodec {
    val c = json.configuration
    return JsonCodec.Impl(
        JsonConfig(
            encodeDefaults = c.encodeDefaults,
            ignoreUnknownKeys = c.ignoreUnknownKeys,
            isLenient = c.isLenient,
            allowStructuredMapKeys = c.allowStructuredMapKeys,
            prettyPrint = c.prettyPrint,
            explicitNulls = c.explicitNulls,
            prettyPrintIndent = c.prettyPrintIndent,
            coerceInputValues = c.coerceInputValues,
            useArrayPolymorphism = c.useArrayPolymorphism,
            classDiscriminator = c.classDiscriminator,
            allowSpecialFloatingPointValues = c.allowSpecialFloatingPointValues,
            useAlternativeNames = c.useAlternativeNames,
            decodeEnumsCaseInsensitive = c.decodeEnumsCaseInsensitive,
            allowTrailingComma = c.allowTrailingComma,
            allowComments = c.allowComments,
            classDiscriminatorMode = c.classDiscriminatorMode,
        ),
        json.serializersModule,
    )
}
