package unnamed

import de.talrato.profis.partner.plugin.lessons.common.remoteconfig.network.model.environment.TestEnvironmentRemote

/** The lessons test environments as the JSON text their local copy is stored in (EnvironmentSettingsManager). */
internal class TestEnvironmentEncoder : (TestEnvironmentRemote) -> String {
    override fun invoke(remote: TestEnvironmentRemote): String =
        JsonProvider.instance().encodeToString(TestEnvironmentRemote.serializer(), remote)
}
