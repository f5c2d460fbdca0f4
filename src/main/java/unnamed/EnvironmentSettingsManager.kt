package unnamed

import de.talrato.profis.partner.plugin.lessons.LessonsPlugin
import de.talrato.profis.partner.pluginapi.C24Plugin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import de.talrato.profis.partner.plugin.lessons.common.remoteconfig.network.model.environment.ProductionEnvironmentRemote
import de.talrato.profis.partner.plugin.lessons.common.remoteconfig.network.model.environment.TestEnvironmentRemote
import de.talrato.profis.partner.plugin.lessons.common.remoteconfig.network.settings.SettingsRemote
// The plugin-configuration API (environment and settings files); unnamed.RemoteConfigApi is the upload DAO.
import unnamed.PluginConfigApi3 as RemoteConfigApi

/**
 * Manages the plugin's environment and settings configurations.
 *
 * This class handles the loading of environment settings (test/production),
 * manages settings files, and maintains the current environment state.
 * It includes fallback mechanisms to ensure stable operation when
 * remote configurations fail to load.
 */
class EnvironmentSettingsManager(
    internal val remoteConfigStorageRepository: RemoteConfigStorageRepository,
    private val sharedPreferencesRepository: SharedPreferencesRepository,
    private val pluginServiceProvider: PluginServiceProvider,
) {
    /**
     * The environment name that was stored before falling back to production.
     */
    internal var previousEnvironmentName: String? = null

    /**
     * The currently active environment details.
     */
    private lateinit var _inMemoryCurrentEnvironment: RemoteEnvironment

    /**
     * The production environment configuration.
     */
    private lateinit var _inMemoryProductionEnvironment: RemoteEnvironment

    /**
     * The list of all available test environments.
     */
    private lateinit var _inMemoryTestEnvironments: List<RemoteEnvironment>
    /**
     * Set by loadBundledProduction, loadProductionSettings or resolveSettings. getCurrentSettings
     * fills it from bundled assets if it is read first.
     */
    private lateinit var _inMemoryCurrentSettings: LessonsSettings
    /**
     * Default test environment name from the test config. It is used only when no non-blank name
     * is stored in shared preferences.
     */
    private var remoteEnvironmentName: String? = null

    /**
     * Called only inside the sources lambdas, so a RemoteConfigApi is created only when a loader
     * invokes that lambda, and a new one each time.
     */
    private fun remoteConfigApi(): RemoteConfigApi =
        pluginServiceProvider.apiFactory.create(RemoteConfigApi::class.java, PluginConfigurationUrl.base)

    /**
     * Returns the currently active environment name.
     *
     * If running in debug mode, attempts to retrieve the environment from shared preferences.
     * Falls back to remote environment setting or defaults to "production".
     *
     * @return The name of the currently active environment
     */
    fun getCurrentEnvironmentName(): String {
        // When getConfiguration() is false, the result is always "production", whatever is stored.
        val configuration = pluginServiceProvider.urlService.getConfiguration()
        return if (configuration) {
            // The stored name wins over the remote default. After fallbackToProduction it is
            // "production", so every later call returns production.
            if (sharedPreferencesRepository.getEnvironment().isNotBlank()) {
                sharedPreferencesRepository.getEnvironment()
            } else {
                remoteEnvironmentName ?: "production"
            }
        } else {
            "production"
        }
    }

    /** [getCurrentSettings] in property form (the lessons messenger reads its upload limits so). */
    val currentSettings: LessonsSettings
        @JvmName("currentSettings") get() = getCurrentSettings()

    /**
     * Returns the current settings configuration.
     *
     * If settings are uninitialized, falls back to production settings from assets.
     */
    fun getCurrentSettings(): LessonsSettings {
        // Reading settings before initializeEnvironment has set them loads the bundled production
        // files synchronously. This throws IllegalStateException if the assets cannot be parsed.
        if (!::_inMemoryCurrentSettings.isInitialized) {
            val className = EnvironmentSettingsManager::class.java.simpleName.let {
                if (it.length > 23) it.substring(0, 23) else it
            }
            if (LessonsLogging.isEnabled) {
                logDebugTagged(
                    className,
                    "[Lessons] Accessed uninitialized property _inMemoryCurrentSettings -> fallback to production assets"
                )
            }
            // This also switches the stored environment to production, through
            // fallbackToProduction.
            loadBundledProduction()
        }
        return _inMemoryCurrentSettings
    }

    /**
     * Returns the current environment; read before initializeEnvironment has set it, it falls back
     * to the bundled production environment, as [getCurrentSettings] does.
     */
    fun getCurrentEnvironment(): RemoteEnvironment {
        if (!::_inMemoryCurrentEnvironment.isInitialized) {
            val className = EnvironmentSettingsManager::class.java.simpleName.let {
                if (it.length > 23) it.substring(0, 23) else it
            }
            if (LessonsLogging.isEnabled) {
                logDebugTagged(
                    className,
                    "[Lessons] Accessed uninitialized property _inMemoryCurrentEnvironment -> fallback to production assets"
                )
            }
            loadBundledProduction()
        }
        return _inMemoryCurrentEnvironment
    }

    /**
     * Downloads and loads test environment configuration from remote source.
     *
     * If remote loading fails, attempts to load test environment from the local copy as a fallback.
     *
     * @return The loaded test environment configuration or null if loading fails
     */
    private suspend fun loadTestEnvironment(): TestEnvironments? {
        // The test config is loaded with refreshing. Settings in loadSettings are loaded without
        // it.
        val testEn = RemoteConfigLoader(
            sources = { remoteConfigApi().getConfigFile("env.test.json") },
            remoteConfigurationMapper = TestEnvironmentEncoder(),
            remoteConfigurationDownloader = remoteConfigStorageRepository,
        ).loadRemoteFile("env.test.json", useRefreshing = true)
                ?.toTestEnvironment()

        if (testEn != null) {
            return testEn
        }
        // When the remote test config is unavailable, the locally stored copy is tried. A null
        // here makes initializeEnvironment fall back to production.
        val inaAs = InternalFileLoader(
            remoteConfigurationMapper = CachedTestEnvironmentMapper(),
            remoteConfigurationDownloader = remoteConfigStorageRepository,
        ).loadInternalFile("env.test.json")
            ?.toTestEnvironment()
        return inaAs
    }

    /**
     * Loads settings from remote storage.
     *
     * Returns null if settings cannot be loaded, allowing the caller to implement appropriate fallback behavior.
     *
     * @param env The settings file to load
     * @return The loaded settings or null if loading fails
     */
    private suspend fun loadSettings(env: String): LessonsSettings? {
        // There is no local or bundled fallback here. A null result makes resolveSettings switch
        // to production.
        val setRemote = RemoteConfigLoader(
            sources = { remoteConfigApi().getConfigFile(env) },
            // The loader's mapper encodes the settings for storage ((SettingsRemote) -> String; SettingsRemoteParser
            // decodes the other way); this load does not refresh, so it is never run.
            remoteConfigurationMapper = RemoteProductionSettingsMapper(),
            remoteConfigurationDownloader = remoteConfigStorageRepository,
        ).loadRemoteFile(env, useRefreshing = false)
                ?.toSettingsOrNull()
        return setRemote
    }

    /**
     * Initializes the environment settings for the plugin.
     *
     * This method:
     * 1. Loads the production environment
     * 2. In debug mode, loads the test environments, falling back to production if that fails
     * 3. Resolves the current environment details
     * 4. Resolves the settings of the current environment
     * 5. Initializes feature toggles for customer list
     */
    suspend fun initializeEnvironment() {
        // This must run first, because every later fallback assigns
        // _inMemoryProductionEnvironment.
        loadProductionEnvironment()
        if (pluginServiceProvider.urlService.getConfiguration()) {
            val testEnvironment = loadTestEnvironment()
            if (testEnvironment != null) {
                _inMemoryTestEnvironments = testEnvironment.environments
                remoteEnvironmentName = testEnvironment.defaultKey
            } else {
                // After this the stored name is "production" and remoteEnvironmentName stays null,
                // so the branch at 154 picks production.
                fallbackToProduction()
            }
        }
        val findEnv = if (getCurrentEnvironmentName() != "production") {
            // The match is by key. An environment name missing from the test list gives null and a
            // fallback to production.
            _inMemoryTestEnvironments.find { it.key == getCurrentEnvironmentName() }
        } else {
            _inMemoryProductionEnvironment
        }
        if (findEnv != null) {
            _inMemoryCurrentEnvironment = findEnv
        } else {
            val message = "Environment ${getCurrentEnvironmentName()} not found, check RemoteConfiguration"
            if (LessonsLogging.isEnabled) {
                logWithPrefix("[Lessons] ", message)
            }
            fallbackToProduction()
            // The current environment is assigned explicitly, because resolveSettings reads its
            // settingsFile next.
            _inMemoryCurrentEnvironment = _inMemoryProductionEnvironment
        }
        // This needs _inMemoryCurrentEnvironment set, since it reads settingsFile for
        // non-production environments.
        resolveSettings()
        // If the toggle is absent, the store keeps its existing values. Otherwise both the state
        // value and the flag are set together.
        val abTestResult = getCurrentSettings().featureToggles["enable_customer_list_tab"]
        if (abTestResult != null) {
            val lessonsStore = LessonsPlugin.INSTANCE.get().dispatchingAndroidInjector
            lessonsStore.customerListState.value = abTestResult
            lessonsStore.customerListTabEnabled = abTestResult
        }
    }

    /**
     * Loads and initializes the bundled production environment and settings as a fallback.
     *
     * This method is called when the settings were accessed before being loaded and sets up
     * the plugin with default production settings from the assets folder.
     *
     * @throws IllegalStateException if either environment or settings fail to load from assets
     */
    private fun loadBundledProduction() {
        if (LessonsLogging.isEnabled) {
            logInfo("[Lessons] Loading remote config failed, defaulting to bundled in assets")
        }
        val prodEnv = LessonAssetLoader(
            assetDeserializer = ProductionEnvironmentDeserializer(),
            remoteConfigurationDownloader = remoteConfigStorageRepository,
        ).loadAsset("env.production.json")?.toProductionEnvironment()
        // checkNotNull throws IllegalStateException with this message when the asset is missing or
        // unparsable.
        checkNotNull(prodEnv) {
            "Failed to parse production environment from bundled in assets"
        }
        // This is set before the settings are loaded, because its settingsFile names the settings
        // asset to read.
        _inMemoryCurrentEnvironment = prodEnv
        val prodSetting = LessonAssetLoader(
            assetDeserializer = LessonsSettingsDeserializer(),
            remoteConfigurationDownloader = remoteConfigStorageRepository,
        ).loadAsset(_inMemoryCurrentEnvironment.settingsFile)
                ?.toSettingsOrNull()
        checkNotNull(prodSetting) {
            "Failed to parse production settings from bundled in assets"
        }
        _inMemoryCurrentSettings = prodSetting
        // The stored environment is switched to production so later getCurrentEnvironmentName
        // calls match the bundled production data just loaded.
        fallbackToProduction()
    }

    /**
     * Sets the environment to production mode and saves the current environment.
     *
     * This method:
     * 1. Logs the environment change if logging is enabled
     * 2. Saves the current environment name if it's not production
     * 3. Updates shared preferences to use production
     */
    private fun fallbackToProduction() {
        val className = EnvironmentSettingsManager::class.java.simpleName.let {
            if (it.length > 23) it.substring(0, 23) else it
        }
        val message = "Setting lessons environment to production"
        if (LessonsLogging.isEnabled) {
            logWithPrefixTagged("[Lessons] ", message, className)
        }
        // A name is remembered only while it is not production. Repeated fallbacks therefore keep
        // the first non-production name instead of overwriting it with "production".
        if (sharedPreferencesRepository.getEnvironment() != "production") {
            previousEnvironmentName = sharedPreferencesRepository.getEnvironment()
        }
        sharedPreferencesRepository.setEnvironment("production")
    }

    /**
     * Loads the production environment.
     *
     * This method:
     * 1. Starts refreshing the remote production environment in the plugin scope on the IO dispatcher
     * 2. Tries the locally stored production environment
     * 3. Falls back to bundled assets if that fails
     * 4. Only sets the environment if it hasn't been initialized before
     *
     * @throws IllegalStateException if no production environment could be loaded
     */
    suspend fun loadProductionEnvironment() {
        val plugin: C24Plugin = LessonsPlugin.INSTANCE.getPlugin()
        // This runs fire-and-forget on the plugin scope. Its result is not used here, and this
        // method continues without waiting for it.
        plugin.scope.launch(Dispatchers.IO) {
            RemoteConfigLoader(
                sources = { remoteConfigApi().getConfigFile("env.production.json") },
                remoteConfigurationMapper = RemoteProductionEnvironmentMapper(),
                remoteConfigurationDownloader = remoteConfigStorageRepository,
            ).loadRemoteFile("env.production.json", useRefreshing = true)
        }
        // Once set, the production environment is never replaced. Later calls only start the
        // remote refresh above.
        if (::_inMemoryProductionEnvironment.isInitialized) {
            return
        }
        // The lookup order is the locally stored file first, then the bundled asset.
        val cachedResult = InternalFileLoader(
            remoteConfigurationMapper = EnvironmentMapper(1),
            remoteConfigurationDownloader = remoteConfigStorageRepository,
        ).loadInternalFile("env.production.json")
            ?.toProductionEnvironment()
        if (cachedResult != null) {
            if (::_inMemoryProductionEnvironment.isInitialized) {
                return
            }
            _inMemoryProductionEnvironment = cachedResult
        }
        if (::_inMemoryProductionEnvironment.isInitialized) {
            return
        }
        val abTestResult = LessonAssetLoader(
            assetDeserializer = BundledProductionEnvironmentMapper(),
            remoteConfigurationDownloader = remoteConfigStorageRepository,
        ).loadAssetRefreshing("env.production.json", useRefreshing = true)
                ?.toProductionEnvironment()

        if (abTestResult != null) {
            if (::_inMemoryProductionEnvironment.isInitialized) {
                return
            }
            _inMemoryProductionEnvironment = abTestResult
        }
        // Throws IllegalStateException when neither the stored file nor the bundled asset produced
        // an environment.
        check(::_inMemoryProductionEnvironment.isInitialized) {
            "Failed to parse production environment from bundled in assets"
        }
    }

    /**
     * Loads production settings.
     *
     * Starts from the bundled assets, merges the locally stored settings over them
     * and finally the remote settings. If the remote settings can't be loaded,
     * the local ones are kept.
     *
     * @param location The file name or location containing production settings
     * @throws IllegalStateException if the bundled settings fail to load
     */
    private suspend fun loadProductionSettings(location: String) {
        // The bundled asset is the base layer. If it is missing, the method throws before any
        // other source is tried.
        var settings = LessonAssetLoader(
            assetDeserializer = BundledProductionSettingsMapper(),
            remoteConfigurationDownloader = remoteConfigStorageRepository
        ).loadAssetRefreshing(location, useRefreshing = false)
                ?.toSettingsOrNull()
                ?: throw IllegalStateException("Failed to parse production settings from bundled in assets")
        // Seeds the settings only when none exist yet, so a value loaded earlier stays until a
        // merged result replaces it.
        if (!::_inMemoryCurrentSettings.isInitialized) {
            _inMemoryCurrentSettings = settings
        }
        val cachedSettings = InternalFileLoader(
            remoteConfigurationMapper = CachedProductionSettingsMapper(),
            remoteConfigurationDownloader = remoteConfigStorageRepository,
        ).loadInternalFile(location)
        if (cachedSettings != null) {
            // Stored settings are merged over the bundled ones, which serve as the fallback for
            // the result.
            settings = cachedSettings.toSettingsWithFallback(settings)
            _inMemoryCurrentSettings = settings
        }
        // Remote settings are merged over the stored-plus-bundled result, so each layer overrides
        // the one before it.
        val abTestResult = RemoteConfigLoader(
            sources = { remoteConfigApi().getConfigFile(location) },
            remoteConfigurationMapper = RemoteProductionSettingsMapper(),
            remoteConfigurationDownloader = remoteConfigStorageRepository,
        ).loadRemoteFile(location, useRefreshing = true)
                ?.toSettingsWithFallback(settings)

        // A null remote result keeps the local layers, so settings are never left unset here.
        if (abTestResult != null) {
            settings = abTestResult
        } else {
            val className = javaClass.simpleName.let {
                if (it.length > 23) it.substring(0, 23) else it
            }
            if (LessonsLogging.isEnabled) {
                logInfoTagged(className, "[Lessons] Use local productions settings (local cache or bundleIn)")
            }
        }
        _inMemoryCurrentSettings = settings
    }

    /**
     * Resolves and loads settings based on the current environment configuration.
     *
     * This method:
     * 1. For a non-production environment, attempts to load its settings and returns on success
     * 2. If loading fails, falls back to the production environment
     * 3. Loads the production settings
     *
     * The method maintains stability by ensuring valid settings are always
     * available, even when environment-specific settings are missing.
     */
    private suspend fun resolveSettings() {
        // Settings for a non-production environment are taken as loaded, with no merging over
        // production values.
        if (getCurrentEnvironmentName() != "production") {
            val abTestResult = loadSettings(_inMemoryCurrentEnvironment.settingsFile)
            if (abTestResult != null) {
                _inMemoryCurrentSettings = abTestResult
                return
            }
            val message = "Settings for ${getCurrentEnvironmentName()} not found, check RemoteConfiguration"
            if (LessonsLogging.isEnabled) {
                logWithPrefix("[Lessons] ", message)
            }
            fallbackToProduction()
            // The current environment is switched to match, so it never points at a test
            // environment while production settings are in use.
            _inMemoryCurrentEnvironment = _inMemoryProductionEnvironment
        }
        // Reached for production and for any test environment whose settings failed to load.
        loadProductionSettings(_inMemoryProductionEnvironment.settingsFile)
    }

    /** [getCurrentEnvironmentName] in property form (the plugin's environment sync reads it so). */
    val currentEnvironmentKey: String get() = getCurrentEnvironmentName()

    /** Loads the environments and settings again (the plugin's start runs it so the flows are refreshed). */
    suspend fun refresh() = initializeEnvironment()

    /** The current settings, with the texts of the plugin's settings entry ([CurrentConfig.pluginInfo]). */
    fun currentConfig(): CurrentConfig = CurrentConfig(getCurrentSettings())

    class CurrentConfig internal constructor(val settings: LessonsSettings) {
        val pluginInfo: PluginInfo get() = PluginInfo("Lessons", "", "", "")
    }

    /** The settings screen's title, subtitle, text and link. */
    data class PluginInfo(val title: String, val subtitle: String, val text: String, val link: String)

    /** The plugin-configuration API (environments and settings files), built anew on every call. */
    fun createNativeApiService(): RemoteConfigApi =
        pluginServiceProvider.apiFactory.create(RemoteConfigApi::class.java, PluginConfigurationUrl.base)

    companion object {
        fun createNativeApiService(manager: EnvironmentSettingsManager): RemoteConfigApi = manager.createNativeApiService()
    }

    /** Whether the test environments are offered: the core's debug state (as the mover and portal managers read it). */
    @Suppress("UnusedReceiverParameter")
    private fun CredentialSource.getConfiguration(): Boolean = pluginServiceProvider.buildConfig.isDebug()
}

/** The stored environment name ("" when none), in the getter form this manager reads it by. */
private fun SharedPreferencesRepository.getEnvironment(): String = environment

/**
 * The lessons plugin's configuration file [fileName] (version 1): the test or production environment file,
 * else a settings file, by the type the loader reads.
 */
@Suppress("UNCHECKED_CAST")
private suspend inline fun <reified T> RemoteConfigApi.getConfigFile(fileName: String): T = when (T::class) {
    TestEnvironmentRemote::class -> fetchTestEnvironment("lessons", 1)
    ProductionEnvironmentRemote::class -> fetchProductionEnvironment("lessons", 1)
    else -> fetchSettingsFile("lessons", 1, fileName) as SettingsRemote
} as T

/**
 * The lessons feature store's customer list toggle state, reached from the lessons plugin's injector as
 * resolveEnvironment writes it: the plugin's feature toggle repository (FeatureFlags3).
 */
@Suppress("UnusedReceiverParameter")
private val DispatchingInjector<Any>.customerListState: kotlinx.coroutines.flow.MutableStateFlow<Boolean>
    get() = LessonsPlugin.INSTANCE.get().lessonsInternalServices.featureToggleRepository.customerListState

/** The lessons feature store's stored "enable_customer_list_tab" toggle (FeatureFlags3.customerListTabEnabled). */
@Suppress("UnusedReceiverParameter")
private var DispatchingInjector<Any>.customerListTabEnabled: Boolean?
    get() = LessonsPlugin.INSTANCE.get().lessonsInternalServices.featureToggleRepository.customerListTabEnabled
    set(value) {
        LessonsPlugin.INSTANCE.get().lessonsInternalServices.featureToggleRepository.customerListTabEnabled = value
    }
