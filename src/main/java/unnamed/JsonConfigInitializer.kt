package unnamed

import kotlinx.serialization.json.JsonBuilder

internal class JsonConfigInitializer : Function1<JsonBuilder, Unit> {
    /**
     * Changes the builder in place; fields other than ignoreUnknownKeys, allowStructuredMapKeys and serializersModule stay unchanged.
     */
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
        builder.allowStructuredMapKeys = true
        builder.serializersModule = InstantSerializers.instantType
    }
}
