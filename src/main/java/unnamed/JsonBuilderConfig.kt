package unnamed

import kotlinx.serialization.json.JsonBuilder

/** The app's Json settings: unknown keys in the input are skipped instead of failing the decode. */
class JsonBuilderConfig(private val kind: Int) : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
    }
}
