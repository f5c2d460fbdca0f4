/*
 * Builds the string from InstantSerializers.getPrimary(), fetched on each call, together with
 * SettingsRemote's own serializer().
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.common.remoteconfig.network.model.settings.SettingsRemote

/**
 * Encodes [SettingsRemote] with the primary serializer.
 */
internal class SettingsRemoteSerializer : (SettingsRemote) -> String {
    override fun invoke(it: SettingsRemote): String = InstantSerializers.getPrimary().encodeToString(
        SettingsRemote.serializer(),
        it,
    )
}
