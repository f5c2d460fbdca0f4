/*
 * Serializes a SettingsRemote to a JSON string with the primary Json instance and its generated
 * serializer, and returns the string typed as Any?.
 */
package unnamed

import de.talrato.profis.partner.plugin.lessons.common.remoteconfig.network.settings.SettingsRemote

internal class SettingsRemoteMapper : (SettingsRemote) -> Any? {
    override fun invoke(remote: SettingsRemote): Any? {
        val settings = remote
        return JsonProvider.getPrimary().encodeToString(
            SettingsRemote.serializer(),
            settings
        )
    }
}
