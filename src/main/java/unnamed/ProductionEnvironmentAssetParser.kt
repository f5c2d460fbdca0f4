package unnamed

import de.talrato.profis.partner.plugin.craftsmen.common.remoteconfig.network.model.environment.ProductionEnvironmentRemote

/**
 * The craftsmen production environment JSON read from the app's assets, decoded with the primary
 * serializer (EnvironmentManager's bundled step, as [SettingsAssetParser] for the settings).
 */
internal class ProductionEnvironmentAssetParser : (String) -> ProductionEnvironmentRemote {
    override fun invoke(text: String): ProductionEnvironmentRemote =
        InstantSerializers.getPrimary().decodeFromString(ProductionEnvironmentRemote.serializer(), text)
}
