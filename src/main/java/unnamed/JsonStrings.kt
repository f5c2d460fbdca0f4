/*
 * Reads a JSON element as text only when it is a string primitive, otherwise returning null.
 */
package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

fun JsonElement.jsonToStringOrNull(): String? {
    return try {
        if (this.jsonPrimitive.isString) {
            this.jsonPrimitive.contentOrNull
        } else {
            null
        }
    } catch (e: IllegalArgumentException) {
        val message = "Unable to get string from Json: $this"
        if (DebugFlags.isEnabled()) {
            Log2.logInfo(message)
        }
        null
    }
}
