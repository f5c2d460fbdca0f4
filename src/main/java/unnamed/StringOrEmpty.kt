package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive

/** The content of this JSON primitive (a string's text without quotes), else "" (a JSON null, object or array). */
fun JsonElement.stringOrEmpty(): String =
    if (this is JsonPrimitive && this !is JsonNull) content else ""
