/*
 * Decodes a JSON array of JsonListItem entries with the primary serializer configuration.
 */
package unnamed

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable

object JsonListCodec {
    fun decodeList(s: String?): List<JsonListItem>? {
        // Null input and a JSON null both yield null.
        return s?.let {
            InstantSerializers.primary.decodeFromString(
                ListSerializer(JsonListItem.serializer()).nullable, it)
        }
    }
}
