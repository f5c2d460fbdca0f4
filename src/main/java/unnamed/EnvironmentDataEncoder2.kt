package unnamed

import de.talrato.profis.partner.plugin.craftsmen.common.remoteconfig.network.model.environment.ProductionEnvironmentRemote

/**
 * Encodes the craftsmen production environment with the primary serializer, so a fetched copy can
 * be stored (EnvironmentManager's remote step; the counterpart of [EnvironmentDataEncoder4]).
 */
object EnvironmentDataEncoder2 : (ProductionEnvironmentRemote) -> String {
    override fun invoke(it: ProductionEnvironmentRemote): String =
        InstantSerializers.primary.encodeToString(ProductionEnvironmentRemote.serializer(), it)
}
