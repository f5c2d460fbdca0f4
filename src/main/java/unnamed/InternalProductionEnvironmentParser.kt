package unnamed

import de.talrato.profis.partner.plugin.mover.datasource.remoteconfig.network.model.environment.ProductionEnvironmentRemote

/** The stored JSON text of the mover production environment, decoded (EnvironmentManager3). */
internal class InternalProductionEnvironmentParser : (String) -> ProductionEnvironmentRemote {
    override fun invoke(text: String): ProductionEnvironmentRemote =
        JsonProvider.instance().decodeFromString(ProductionEnvironmentRemote.serializer(), text)
}
