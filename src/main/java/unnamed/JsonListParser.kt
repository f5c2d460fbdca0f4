/*
 * Decodes a JSON array of sort options with the shared codec; null input or a JSON null gives
 * null.
 */
package unnamed

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable

object JsonListParser {
    @JvmStatic
    fun fromJsonList(json: String?) = json?.let {
        InstantSerializers.jsonCodec().decodeFromString(
            ListSerializer(SortOption.serializer()).nullable,
            json
        )
    }
}
