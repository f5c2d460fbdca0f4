package unnamed

import de.talrato.profis.partner.plugin.lessons.common.remoteconfig.network.model.environment.TestEnvironmentRemote

/** The lessons test environments read back from their stored JSON copy ([TestEnvironmentEncoder]'s reverse; EnvironmentSettingsManager). */
internal class CachedTestEnvironmentMapper : (String) -> TestEnvironmentRemote {
    override fun invoke(json: String): TestEnvironmentRemote =
        JsonProvider.instance().decodeFromString(TestEnvironmentRemote.serializer(), json)
}
