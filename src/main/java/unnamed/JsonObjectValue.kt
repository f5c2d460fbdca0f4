package unnamed

import kotlinx.serialization.json.JsonObject

/** kotlinx.serialization's JsonObject. */
typealias JsonObjectValue = JsonObject
