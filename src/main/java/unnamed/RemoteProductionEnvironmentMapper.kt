package unnamed

import de.talrato.profis.partner.plugin.lessons.common.remoteconfig.network.model.environment.ProductionEnvironmentRemote

/** The lessons production environment as the JSON text its local copy is stored in (EnvironmentSettingsManager). */
internal class RemoteProductionEnvironmentMapper : (ProductionEnvironmentRemote) -> String {
    override fun invoke(remote: ProductionEnvironmentRemote): String =
        JsonProvider.instance().encodeToString(ProductionEnvironmentRemote.serializer(), remote)
}
