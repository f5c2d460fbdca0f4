/*
 * Turns a SettingsRemote into a JSON string using the shared Json from JsonProvider and the
 * class's serializer.
 */
package unnamed

import de.talrato.profis.partner.plugin.events.common.remoteconfig.network.settings.SettingsRemote

class SettingsRemoteEncoder : (SettingsRemote) -> String {
    override fun invoke(remote: SettingsRemote): String {
        val json = JsonProvider.provide()
        return json.encodeToString(SettingsRemote.Companion.serializer(), remote)
    }
}
