package unnamed

import kotlinx.serialization.json.Json

// Variant 0 ignores its input; any other variant parses it as EnvironmentSettingsResponse JSON.
class StringMapper(val variant: Int) : (String) -> Any {
    /**
     * Malformed JSON makes any non-zero variant throw, while variant 0 accepts any string.
     */
    override fun invoke(it: String): Any = when (variant) {
        0 -> Unit
        else -> Json.decodeFromString(EnvironmentSettingsResponse.serializer(), it)
    }
}
