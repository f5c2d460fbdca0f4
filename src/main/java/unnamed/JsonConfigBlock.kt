/*
 * Sets up a Json builder to read polymorphic "type" discriminators, use the factory's serializers
 * module and skip unknown keys.
 */
package unnamed

import kotlinx.serialization.json.JsonBuilder

class JsonConfigBlock(
    val module: ContentFactory,
) : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.classDiscriminator = "type"
        builder.serializersModule = module.saver
        builder.ignoreUnknownKeys = true
    }
}
