package unnamed

import de.talrato.profis.partner.plugin.mover.datasource.remoteconfig.network.model.environment.TestEnvironmentRemote

/** The mover test environments as the JSON text their local copy is stored in (EnvironmentManager3). */
internal class RemoteTestEnvironmentParser : (TestEnvironmentRemote) -> String {
    override fun invoke(remote: TestEnvironmentRemote): String =
        JsonProvider.instance().encodeToString(TestEnvironmentRemote.serializer(), remote)
}
