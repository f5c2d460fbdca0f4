package unnamed

import kotlinx.serialization.json.JsonBuilder

/**
 * The app's Json settings, the tree's [JsonConfigurator]: unknown keys in the input are skipped instead of failing the
 * decode, and Instants (the contextual timestamps of the dispatched links' history) are read and written as ISO text.
 */
class JsonBuilderConfig(private val kind: Int) : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) = JsonConfigurator().invoke(builder)
}
