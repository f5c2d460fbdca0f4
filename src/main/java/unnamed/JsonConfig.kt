package unnamed

import kotlinx.serialization.json.ClassDiscriminatorMode

/**
 * The settings a [JsonCodec] is built with (the fields of kotlinx's JsonConfiguration, whose
 * constructor is internal to the library).
 */
class JsonConfig(
    val encodeDefaults: Boolean,
    val ignoreUnknownKeys: Boolean,
    val isLenient: Boolean,
    val allowStructuredMapKeys: Boolean,
    val prettyPrint: Boolean,
    val explicitNulls: Boolean,
    val prettyPrintIndent: String,
    val coerceInputValues: Boolean,
    val useArrayPolymorphism: Boolean,
    val classDiscriminator: String,
    val allowSpecialFloatingPointValues: Boolean,
    val useAlternativeNames: Boolean,
    val decodeEnumsCaseInsensitive: Boolean,
    val allowTrailingComma: Boolean,
    val allowComments: Boolean,
    val classDiscriminatorMode: ClassDiscriminatorMode,
)
