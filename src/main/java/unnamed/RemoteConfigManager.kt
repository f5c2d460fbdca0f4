package unnamed

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The Lessons plugin's remote config service: the current environment and the feature toggles of
 * the settings that [remoteConfigRepository] loads, and the plugin's remote config file cache.
 */
class RemoteConfigManager(
    val pluginServiceProvider: AppServices,
    val remoteConfigRepository: EnvironmentSettingsManager,
    val remoteConfigStorageRepository: ConfigFileManager,
    val sharedPreferencesRepository: LessonsPreferenceStore,
) : RemoteConfigService {

    override fun getCurrentEnvironment(): RemoteEnvironment = remoteConfigRepository.getCurrentEnvironment()

    fun currentEnvironment(): RemoteEnvironment = getCurrentEnvironment()

    /** The current environment, as the lessons API callers read its baseUrl (CustomerOverviewFetcher). */
    fun config(): RemoteEnvironment = getCurrentEnvironment()

    /** The current environment, as the lessons messenger API reads its baseUrl (SwitchingSupplier). */
    fun current(): RemoteEnvironment = getCurrentEnvironment()

    /** The preferences the stored environment name is kept in. */
    val preferences: LessonsPreferenceStore get() = sharedPreferencesRepository

    /**
     * The app's (the core's) configuration, as the plugin's environment sync reads it: appConfig.remoteConfig.endpoint
     * is the core's current environment, which EnvironmentChecks.isProduction tells apart.
     */
    val appConfig: AppConfiguration get() = AppConfiguration(AppServices.instance.environmentRepository.currentEnvironment())

    class AppConfiguration internal constructor(private val coreEnvironment: Environment) {
        val remoteConfig: CoreRemoteConfig get() = CoreRemoteConfig(coreEnvironment)
    }

    /** [endpoint]: the environment the core's remote config currently points at. */
    class CoreRemoteConfig internal constructor(val endpoint: Environment)

    val isAndroidCustomerListEnabled: Boolean get() = featureToggle("enable_customer_list_tab")

    val shouldEnforceMessenger: Boolean get() = featureToggle("enforce_messenger")

    val shouldEnforceProfile: Boolean get() = featureToggle("enforce_profile")

    private fun featureToggle(key: String): Boolean =
        remoteConfigRepository.getCurrentSettings().featureToggles[key] ?: false

    /**
     * Deletes every cached remote config file of the plugin (filesDir/lessons/remoteConfig/...), so
     * that the next load fetches them again; the directory itself stays.
     */
    suspend fun clearUnititlisedCache() = withContext(Dispatchers.IO) {
        try {
            val filesDir = ApplicationHolder2.application?.filesDir
            if (filesDir != null && filesDir.canWrite()) {
                File(File(filesDir, "lessons"), CACHE_DIRECTORY).listFiles()?.forEach { it.deleteRecursively() }
            } else if (LogConfig.enabled) {
                Log2.logInfoTagged(TAG, "[Lessons] Unable to get a working cache directory | $filesDir")
            }
        } catch (e: Exception) {
            if (LogConfig.enabled) {
                Log2.logErrorWithThrowable("[Lessons] [$TAG] Unable to cleanup old cached remote config", e)
            }
        }
    }

    private companion object {
        const val TAG = "RemoteConfigCache"
    }
}
