package unnamed

import de.talrato.profis.partner.plugin.lessons.common.remoteconfig.network.settings.SettingsRemote

/** The lessons settings as the JSON text their local copy is stored in (EnvironmentSettingsManager). */
internal class RemoteProductionSettingsMapper : (SettingsRemote) -> String {
    override fun invoke(remote: SettingsRemote): String =
        JsonProvider.instance().encodeToString(SettingsRemote.serializer(), remote)
}
