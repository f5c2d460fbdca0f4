package unnamed

import kotlinx.serialization.json.JsonBuilder

class JsonConfigBlock2 : Function1<JsonBuilder, Unit> {
    /**
     * Configuration block for a JsonBuilder that only sets ignoreUnknownKeys to true.
     */
    override fun invoke(json: JsonBuilder) {
        json.ignoreUnknownKeys = true
    }
}
