/*
 * Configures a Json builder to ignore unknown keys and use the instant serializers module.
 */
package unnamed

import kotlinx.serialization.json.JsonBuilder

internal class JsonConfigurator : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
        builder.serializersModule = InstantSerializers.instantType
    }
}
