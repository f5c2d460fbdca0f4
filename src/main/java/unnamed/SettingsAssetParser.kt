package unnamed

import de.talrato.profis.partner.plugin.craftsmen.common.remoteconfig.network.model.settings.SettingsRemote

/**
 * The craftsmen settings JSON read from the app's assets, decoded with the primary serializer
 * (EnvironmentManager's bundled step; the counterpart of [SettingsRemoteSerializer]).
 */
internal class SettingsAssetParser : (String) -> SettingsRemote {
    override fun invoke(text: String): SettingsRemote =
        InstantSerializers.getPrimary().decodeFromString(SettingsRemote.serializer(), text)
}
