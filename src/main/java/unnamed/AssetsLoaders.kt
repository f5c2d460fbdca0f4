package unnamed

import de.talrato.profis.partner.plugin.events.common.remoteconfig.network.model.environment.ProductionEnvironmentRemote
import de.talrato.profis.partner.plugin.events.common.remoteconfig.network.model.environment.TestEnvironmentRemote
import de.talrato.profis.partner.plugin.events.common.remoteconfig.network.settings.SettingsRemote

/*
 * The events plugin's remote config JSON (bundled asset or stored copy) decoded with the primary
 * serializer, as EnvironmentManager2 hands them to its loaders ([SettingsRemoteFunction] encodes the settings).
 */

/** The stored test environments. */
internal class AssetsTestEnvironmentLoader : (String) -> TestEnvironmentRemote {
    override fun invoke(text: String): TestEnvironmentRemote =
        InstantSerializers.primary.decodeFromString(TestEnvironmentRemote.serializer(), text)
}

/** The bundled production environment (the fallback when remote loading failed). */
internal class AssetsLoaderEnvironment : (String) -> ProductionEnvironmentRemote {
    override fun invoke(text: String): ProductionEnvironmentRemote =
        InstantSerializers.primary.decodeFromString(ProductionEnvironmentRemote.serializer(), text)
}

/** The bundled settings (the fallback when remote loading failed). */
internal class AssetsLoaderSettings : (String) -> SettingsRemote {
    override fun invoke(text: String): SettingsRemote =
        InstantSerializers.primary.decodeFromString(SettingsRemote.serializer(), text)
}

/** The stored production environment. */
internal class AssetsLoaderProductionEnvironmentInitial : (String) -> ProductionEnvironmentRemote {
    override fun invoke(text: String): ProductionEnvironmentRemote =
        InstantSerializers.primary.decodeFromString(ProductionEnvironmentRemote.serializer(), text)
}

/** The bundled production environment. */
internal class AssetsLoaderProductionEnvironment : (String) -> ProductionEnvironmentRemote {
    override fun invoke(text: String): ProductionEnvironmentRemote =
        InstantSerializers.primary.decodeFromString(ProductionEnvironmentRemote.serializer(), text)
}

/** The stored settings (the local cache over the bundled ones). */
internal class AssetsLoaderSettingsInitial : (String) -> SettingsRemote {
    override fun invoke(text: String): SettingsRemote =
        InstantSerializers.primary.decodeFromString(SettingsRemote.serializer(), text)
}
