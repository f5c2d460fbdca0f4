package unnamed

import de.talrato.profis.partner.plugin.lessons.common.remoteconfig.network.settings.SettingsRemote

/** The lessons settings read back from their stored JSON copy ([RemoteProductionSettingsMapper]'s reverse; EnvironmentSettingsManager). */
internal class CachedProductionSettingsMapper : (String) -> SettingsRemote {
    override fun invoke(json: String): SettingsRemote =
        JsonProvider.instance().decodeFromString(SettingsRemote.serializer(), json)
}
