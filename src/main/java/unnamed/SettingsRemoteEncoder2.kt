package unnamed

import de.talrato.profis.partner.plugin.craftsmen.common.remoteconfig.network.model.settings.SettingsRemote

internal class SettingsRemoteEncoder2 : Function1<SettingsRemote, String> {
    /**
     * Passes SettingsRemote's generated serializer and the value to the primary instance's encodeToString.
     */
    override fun invoke(remote: SettingsRemote): String =
        InstantSerializers.getPrimary().encodeToString(SettingsRemote.serializer(), remote)
}
