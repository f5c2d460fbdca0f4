package unnamed

import kotlinx.serialization.json.JsonArray

/** kotlinx.serialization's JsonArray. */
typealias JsonArrayValue = JsonArray
