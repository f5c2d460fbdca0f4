package unnamed

import de.talrato.profis.partner.plugin.mover.datasource.remoteconfig.network.model.environment.TestEnvironmentRemote

/** The stored JSON text of the mover test environments, decoded (EnvironmentManager3). */
internal class InternalTestEnvironmentParser : (String) -> TestEnvironmentRemote {
    override fun invoke(text: String): TestEnvironmentRemote =
        JsonProvider.instance().decodeFromString(TestEnvironmentRemote.serializer(), text)
}
