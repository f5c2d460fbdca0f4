/*
 * Flag-selected function: 0 yields false, and any other flag encodes the argument, which must be a
 * SettingsRemote, to a string.
 */
package unnamed

import de.talrato.profis.partner.plugin.events.common.remoteconfig.network.settings.SettingsRemote

internal class SettingsRemoteFunction(private val caseFunction: Int) : (Any) -> Any {
    override fun invoke(settings: Any): Any = when(caseFunction) {
        0 -> false
        else -> InstantSerializers.primary.encodeToString(SettingsRemote.serializer(), settings as SettingsRemote)
    }
}
