package unnamed

import de.talrato.profis.partner.plugin.events.common.remoteconfig.network.model.environment.ProductionEnvironmentRemote

/** The events production environment as the JSON text its local copy is stored in (as [TestEnvironmentSerializer]). */
class ProductionEnvironmentSerializer() : (ProductionEnvironmentRemote) -> String {
    override fun invoke(remote: ProductionEnvironmentRemote): String {
        val json = InstantSerializers.getPrimary()
        return json.encodeToString(ProductionEnvironmentRemote.serializer(), remote)
    }
}
