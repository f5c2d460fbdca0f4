/*
 * Encodes a test environment to a string, using its serializer and the primary format from
 * InstantSerializers.
 */
package unnamed

import de.talrato.profis.partner.plugin.events.common.remoteconfig.network.model.environment.TestEnvironmentRemote

class TestEnvironmentSerializer() : (TestEnvironmentRemote) -> String {
    override fun invoke(remote: TestEnvironmentRemote): String {
        val json = InstantSerializers.getPrimary()
        return json.encodeToString(TestEnvironmentRemote.serializer(), remote)
    }
}
