package unnamed

import de.talrato.profis.partner.plugin.mover.datasource.remoteconfig.network.model.environment.ProductionEnvironmentRemote

/** The mover production environment as the JSON text its local copy is stored in (EnvironmentManager3). */
internal class RemoteProductionEnvironmentParser : (ProductionEnvironmentRemote) -> String {
    override fun invoke(remote: ProductionEnvironmentRemote): String =
        JsonProvider.instance().encodeToString(ProductionEnvironmentRemote.serializer(), remote)
}
