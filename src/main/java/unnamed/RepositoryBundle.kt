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

    /** [endpoints] under the names the craftsmen API builders read them by (`.environment.baseUrl()` ...). */
    val environment: CraftsmenPlugin.Endpoints get() = endpoints
    val urls: CraftsmenPlugin.Endpoints get() = endpoints
    val appInformation: CraftsmenPlugin.Endpoints get() = endpoints

    /** [remoteConfigService], as the prime web screens read the current environment and settings. */
    val environmentConfig: EnvironmentConfigProvider get() = remoteConfigService

    /** [remoteConfigService] as the source of the API base URL (`baseUrl.getUrl()` in the review details fetch). */
    val baseUrl: EnvironmentConfigProvider get() = remoteConfigService

    /** The current environment (its baseUrl), as the login and session APIs read it. */
    val configuration: Environment2 get() = remoteConfigService.getCurrentEnvironment()

    /** The current environment, whose baseUrl the viewing appointment API is built on. */
    val apiBaseUrlProvider: Environment2 get() = remoteConfigService.getCurrentEnvironment()
}
