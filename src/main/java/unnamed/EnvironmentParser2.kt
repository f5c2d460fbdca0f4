package unnamed

import de.talrato.profis.partner.plugin.craftsmen.common.remoteconfig.network.model.environment.ProductionEnvironmentRemote
import kotlinx.serialization.json.JsonBuilder

class EnvironmentParser2(private val kind: Int) : (Any?) -> Any {
    @Override
    override fun invoke(value: Any?): Any {
        // Kind 0 only sets a flag and returns Unit; any other kind parses JSON text.
        return when (kind) {
            0 -> {
                (value as JsonBuilder).ignoreUnknownKeys = true
                Unit
            }
            else -> {
                val text = value as String
                // A non-String value fails the cast above before decoding starts.
                JsonProvider.checkedJson(text, "it").decodeFromString(ProductionEnvironmentRemote.serializer(), text) as ProductionEnvironmentRemote
            }
        }
    }
}

/**
 * The bundled production environment's decoder, as the craftsmen EnvironmentManager builds it: the
 * text is decoded as above; the caller turns the remote into an environment ([toEnvironment]) itself.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun <R, E> EnvironmentParser2(toEnvironment: (R) -> E?): (String) -> R = { text ->
    EnvironmentParser2(1)(text) as R
}
