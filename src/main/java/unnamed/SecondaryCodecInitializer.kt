package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json

/**
 * Builds InstantSerializers.secondary: the default settings changed by [JsonConfigInitializer]
 * (unknown keys skipped, structured map keys allowed, the Instant module), carried over into the
 * tree's own codec as [PrimaryCodecInitializer] does.
 */
internal class SecondaryCodecInitializer : () -> JsonCodec {
    @OptIn(ExperimentalSerializationApi::class)
    override fun invoke(): JsonCodec {
        val json = Json { JsonConfigInitializer().invoke(this) }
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
}
