/*
 * Serializes a SettingsRemote to a JSON string, using the shared Json from JsonProvider and the
 * class's generated serializer.
 */
package unnamed

import de.talrato.profis.partner.plugin.lessons.common.remoteconfig.network.settings.SettingsRemote

class SettingsRemoteEncoder3 : (SettingsRemote) -> Any? {
    override fun invoke(p1: SettingsRemote): Any? {
        val json = JsonProvider.getJson()
        val jsonBuilder = json
        return jsonBuilder.encodeToString(SettingsRemote.serializer(), p1)
    }
}
