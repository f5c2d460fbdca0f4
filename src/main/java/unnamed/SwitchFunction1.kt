/*
 * Single function class that behaves according to kind. Kinds 0 and 1 return Unit, and any other
 * kind decodes its String argument as ProductionEnvironmentRemote JSON.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.common.remoteconfig.network.model.environment.ProductionEnvironmentRemote
import kotlin.jvm.functions.Function1

class SwitchFunction1(private val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(it: Any?): Any = when (kind) {
        0 -> Unit
        1 -> Unit
        else -> JsonParser.checkedDecoder(it as String, "it")
            .decodeFromString(ProductionEnvironmentRemote.serializer(), it)
    }
}
