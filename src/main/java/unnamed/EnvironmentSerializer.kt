/*
 * Encodes a ProductionEnvironmentRemote with its generated kotlinx serializer through the shared
 * JsonProvider instance and returns the result of encode as Any.
 */
package unnamed

import de.talrato.profis.partner.plugin.mover.datasource.remoteconfig.network.model.environment.ProductionEnvironmentRemote

internal class EnvironmentSerializer : Function1<ProductionEnvironmentRemote, Any> {
    override fun invoke(environment: ProductionEnvironmentRemote): Any {
        val jsonProvider = JsonProvider.instance()
        return jsonProvider.encode(ProductionEnvironmentRemote.Companion.serializer(), environment)
    }
}
