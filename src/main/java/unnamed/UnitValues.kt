package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonArray

/** kotlinx's JsonArray serializer ([JsonArrayValue]), as JsonElementSerializer names it. */
internal val UnitValues: KSerializer<JsonArray> get() = JsonArray.serializer()
