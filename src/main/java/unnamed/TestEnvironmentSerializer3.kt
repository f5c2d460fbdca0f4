/*
 * Turns a TestEnvironmentRemote into a string through InstantSerializers.primary and the class's
 * generated serializer, usable wherever a Function1 is expected.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.common.remoteconfig.network.model.environment.TestEnvironmentRemote

class TestEnvironmentSerializer3 : Function1<TestEnvironmentRemote, String> {
    override fun invoke(it: TestEnvironmentRemote): String {
        return InstantSerializers.primary.encodeToString(TestEnvironmentRemote.serializer(), it)
    }
}
