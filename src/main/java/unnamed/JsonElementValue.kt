package unnamed

import kotlinx.serialization.json.JsonElement

/** kotlinx.serialization's JsonElement. */
typealias JsonElementValue = JsonElement
