package unnamed

import de.talrato.profis.partner.plugin.craftsmen.common.remoteconfig.network.model.environment.ProductionEnvironmentRemote

/**
 * Decodes the stored craftsmen production environment with the primary serializer
 * (EnvironmentManager's internal-file step; the counterpart of [EnvironmentDataEncoder2]).
 */
object EnvironmentDataEncoder4 : (String) -> ProductionEnvironmentRemote {
    override fun invoke(text: String): ProductionEnvironmentRemote =
        InstantSerializers.primary.decodeFromString(ProductionEnvironmentRemote.serializer(), text)
}
