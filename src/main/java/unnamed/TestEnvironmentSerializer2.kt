/*
 * Encodes a TestEnvironmentRemote to a string, using its serializer and the format held in
 * InstantSerializers.primary.
 */
package unnamed

import de.talrato.profis.partner.plugin.mover.datasource.remoteconfig.network.model.environment.TestEnvironmentRemote

class TestEnvironmentSerializer2 : Function1<TestEnvironmentRemote, Any?> {
    override fun invoke(remote: TestEnvironmentRemote): Any? {
        val json = InstantSerializers.primary
        return json.encodeToString(TestEnvironmentRemote.serializer(), remote)
    }
}
