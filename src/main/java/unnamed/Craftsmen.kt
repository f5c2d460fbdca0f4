package unnamed

import de.talrato.profis.partner.plugin.craftsmen.common.remoteconfig.network.model.settings.SettingsRemote

/** A craftsmen settings file as FetchCraftsmenLambda loads it ([EnvironmentConfigApi.getSettings]). */
class Craftsmen internal constructor(internal val settings: SettingsRemote)

/**
 * [EnvironmentConfigApi.getSettings] in the form FetchCraftsmenLambda calls it (plugin [agentType], version
 * [limitCount], the settings file [settingsName]), as CraftsmenFetcher loads ("craftsmen", 3, file).
 */
internal suspend fun EnvironmentConfigApi.getSettings(agentType: String, limitCount: Int, settingsName: String): Craftsmen =
    Craftsmen(getSettings(agentType, limitCount, settingsName))
