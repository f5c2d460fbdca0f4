package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import de.talrato.profis.partner.plugin.craftsmen.common.datasource.database.CraftsmenDatabase

/**
 * database and dataStoreFactory are not stored as properties, so they can be used only during
 * initialization.
 */
internal class RepositoryBundle(
    database: CraftsmenDatabase,
    private val featureToggleRepository: LocalEnforcementSettings,
    private val navActionRepository: LazyDependencies,
    val profileService: CachedApiClient,
    val remoteConfigService: EnvironmentConfigProvider,
    val sharedPreferencesRepository: AppPreferences2,
    dataStoreFactory: InboxDataStoreProvider,
) {
    /** The craftsmen backend's endpoints for the current environment of [remoteConfigService]. */
    val endpoints: CraftsmenPlugin.Endpoints get() = CraftsmenPlugin.Endpoints(remoteConfigService)
}
