package unnamed

import unnamed.Environment4 as Environment
import unnamed.EnvironmentManager3 as EnvironmentManager
import unnamed.EnvironmentSettings2 as EnvironmentSettings
import unnamed.Settings3 as Settings

/**
 * Gives access to the current environment and settings of [EnvironmentManager].
 * If they are not loaded yet, the manager is initialized again before they are read.
 */
class RemoteConfigEnvironmentHolder(
    val sharedPreferencesRepository: EnvironmentSettings,
    val remoteConfigStorageRepository: RemoteConfigStorage
) {

    val storage = EnvironmentManager(sharedPreferencesRepository, remoteConfigStorageRepository)

    val preferences get() = sharedPreferencesRepository
    val configStore get() = storage

    /** The environment manager itself, as the mover debug menu reads its in-memory environments and asset reader. */
    val store: EnvironmentManager get() = storage
    val remoteConfigStorageHolder get() = remoteConfigStorageRepository

    /** This holder, in the call form the mover plugin task reaches [storage] through (MoverPluginTask). */
    fun services(): RemoteConfigEnvironmentHolder = this

    fun getCurrentEnvironment(): Environment {
        val storage = this.storage
        // Null means the environment is not loaded yet. The manager is initialized once more and
        // read again. If the value is still null, this throws
        // UninitializedPropertyAccessException.
        var environment: Environment? = try {
            storage._inMemoryCurrentEnvironment
        } catch (e: UninitializedPropertyAccessException) {
            null
        }
        if (environment == null) {
            val simpleName = EnvironmentManager::class.java.simpleName
            StringHelpers.checkedSubstring(simpleName, 23, 0, "substring(...)")
            AppLogger.log(
                simpleName,
                "[mover] Accessed uninitialized property _inMemoryCurrentEnvironment -> fallback to production assets"
            )
            // initialize must run before the second read, or the fallback could never fill the
            // value.
            storage.initializeProduction()
            environment = storage._inMemoryCurrentEnvironment
                ?: throw UninitializedPropertyAccessException(
                    "lateinit property _inMemoryCurrentEnvironment has not been initialized"
                )
        }
        return environment
    }

    /** The current environment (the mover APIs take their base URL from it). */
    fun current(): Environment = getCurrentEnvironment()

    /** [getCurrentEnvironment] under the names the mover callers read it by. */
    fun environment(): Environment = getCurrentEnvironment()

    val environment: Environment get() = getCurrentEnvironment()

    fun currentEnvironment(): Environment = getCurrentEnvironment()

    /** The current environment, whose baseUrl the mover messenger and request APIs are built on. */
    fun getConfig(): Environment = getCurrentEnvironment()

    /** The current environment and settings as one config (MoverPlugin's pluginName reads it on every call). */
    fun currentConfig(): CurrentConfig = CurrentConfig(getCurrentEnvironment(), getCurrentSettings())

    /**
     * The current environment's web base URL, as `config().url`, and the settings' path patterns by key
     * (path_patterns), as `config().pathTemplates`; `config().baseUrl` is the environment's API base URL, as
     * the mover APIs are built on it (ViewingAppointmentsLoader).
     */
    fun config(): WebBase = WebBase(
        getCurrentEnvironment().webBaseUrl,
        getCurrentSettings().pathPatterns,
        getCurrentEnvironment().baseUrl,
        getCurrentSettings().messenger,
    )

    /**
     * The current settings' web page paths by key (screen_paths), as `settings().urls`, with the current environment's API
     * base URL as `config.baseUrl` (the mover notification's reply, CreateMessageCoroutine).
     */
    fun settings(): WebPaths = WebPaths(getCurrentSettings().screenPaths, getCurrentEnvironment().baseUrl)

    /** The same screen paths, as `config.pagePaths` (ProfileWebViewFragment) and `configuration.paths` (InboxWebViewFragment). */
    val config: WebPaths get() = settings()
    val configuration: WebPaths get() = settings()

    /** [parameters]: the settings' messenger values by key (max_image_upload_size_in_mb ...), as MessengerConfigurator reads them. */
    class WebBase internal constructor(
        val url: String,
        val pathTemplates: Map<String, String>,
        val baseUrl: String,
        val parameters: Map<String, String> = emptyMap(),
    )
    class WebPaths internal constructor(val urls: Map<String, String>, val baseUrl: String) {
        val pagePaths: Map<String, String> get() = urls
        val paths: Map<String, String> get() = urls
    }

    class CurrentConfig internal constructor(val environment: Environment, val settings: Settings) {
        /** The plugin's name: its id ("plugin.mover"), by which the push dispatcher hands the plugin its messages. */
        val pluginName: String get() = "plugin.mover"

        /** The environment's API base URL (as `config().baseUrl`), the base of the mover's API services. */
        val endpoint: String get() = environment.baseUrl
    }

    /** Loads the environments and settings (the plugin start runs it on the IO dispatcher). */
    suspend fun loadRemoteConfig() = storage.initialize()

    val currentEnvironment: Environment
        @JvmName("currentEnvironmentValue") get() = getCurrentEnvironment()

    internal fun getCurrentSettings(): Settings {
        val storage = this.storage
        var settings = storage.settings
        // Same recovery as for the environment: log, initialize once, read again, and throw if the
        // value is still null.
        if (settings == null) {
            val simpleName = EnvironmentManager::class.java.simpleName
            StringHelpers.checkedSubstring(simpleName, 23, 0, "substring(...)")
            AppLogger.log(
                simpleName,
                "[mover] Accessed uninitialized property _inMemoryCurrentSettings -> fallback to production assets"
            )
            storage.initializeProduction()
            settings = storage.settings
                ?: throw UninitializedPropertyAccessException(
                    "lateinit property _inMemoryCurrentSettings has not been initialized"
                )
        }
        return settings
    }
}
