/*
 * Converts ChipLocal lists to and from JSON using the shared InstantSerializers configuration.
 */
package unnamed

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable

object StringListJson {

    fun toJson(chips: List<ChipLocal>): String {
        return InstantSerializers.json().encodeToString(
            ListSerializer(ChipLocal.serializer()),
            chips
        )
    }

    @JvmStatic
    fun fromJson(stringList: String?): List<ChipLocal>? {
        // A null string gives null, and so does the JSON literal null, through the nullable
        // serializer.
        return stringList?.let {
            InstantSerializers.json().decodeFromString(ListSerializer(ChipLocal.serializer()).nullable, it)
        }
    }

    /**
     * -1 passes through unchanged; other values are truncated, so 2500 gives 2.
     */
    fun toSeconds(millis: Int): Int {
        return if (millis == -1) millis else millis / 1000
    }

}
