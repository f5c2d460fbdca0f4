/*
 * Holds the events plugin's current environment and settings in memory and decides which
 * environment is current. selectEnvironment is the entry point. It loads the production
 * environment, loads the test environments when the core runtime service is enabled, picks the
 * current environment by the resolved name, and then loads that environment's settings. Production
 * data comes from a local internal file or bundled assets, while a remote fetch starts in the
 * background. Test settings come only from the remote loader, and missing test data makes the code
 * store production as the environment name. getCurrentSettings falls back to bundled production
 * assets when read before any settings are loaded.
 */
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import de.talrato.profis.partner.plugin.events.EventsPlugin
import de.talrato.profis.partner.plugin.events.common.remoteconfig.network.model.environment.ProductionEnvironmentRemote
import de.talrato.profis.partner.plugin.events.common.remoteconfig.network.model.environment.TestEnvironmentRemote
import de.talrato.profis.partner.plugin.events.common.remoteconfig.network.settings.SettingsRemote
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EnvironmentManager2(
    val remoteConfigStorageRepository: RemoteConfigDirectory,
    private val sharedPreferencesRepository: AppSettingsStore,
    val pluginServiceProvider: AppServices
) {

    /**
     * Set by selectEnvironment, loadBundledProductionConfig or refreshSettings. Its settingsFile
     * names the settings file to load.
     */
    internal lateinit var _inMemoryCurrentEnvironment: Environment3

    private lateinit var _inMemoryProductionEnvironment: Environment3

    /**
     * Initialised only when the test configuration loads. It is read only when the resolved name
     * is not production.
     */
    private lateinit var _inMemoryTestEnvironments: List<Environment3>

    private lateinit var _inMemoryCurrentSettings: AppSettings

    /**
     * The default test key from the test configuration. It is used only when the runtime is
     * enabled and the stored name is blank.
     */
    private var fallbackEnvironment: String? = null

    /**
     * The precedence is: a disabled runtime gives production; otherwise a non-blank stored name
     * wins; otherwise fallbackEnvironment, then production. For example, an enabled runtime with a
     * blank stored name and a null fallback resolves to production.
     */
    fun resolveEnvironmentName(): String {
        return if (pluginServiceProvider.coreRuntimeService.isEnabled.not()) {
            PRODUCTION_ENVIRONMENT_KEY
        } else if (sharedPreferencesRepository.environment.isBlank().not())
            sharedPreferencesRepository.environment
        else fallbackEnvironment ?: PRODUCTION_ENVIRONMENT_KEY
    }

    /** The current events settings as the navigation reads its banners ([getCurrentSettings]). */
    val eventsRemoteConfig: EventsRemoteConfig get() = EventsRemoteConfig(getCurrentSettings())

    /**
     * Wraps the settings object that was current when eventsRemoteConfig was read. It keeps that
     * object even after the manager later replaces its settings.
     */
    class EventsRemoteConfig internal constructor(private val settings: AppSettings) {
        /** The configured banners, each by its key (text, duration, colours). */
        val eventsBannerConfiguration get() = settings.bannerConfiguration
    }

    fun getCurrentSettings(): AppSettings {
        // A read before settings are loaded triggers a synchronous load of the bundled production
        // assets. That load also resets the current environment and the stored name to production.
        if (!::_inMemoryCurrentSettings.isInitialized) {
            val tag = EnvironmentManager2::class.java.simpleName.apply {
                if (length > 23) substring(0, 23)
            }
            if (BuildConfig.DEBUG) {
                Log2.logWarningTagged(
                    tag = tag,
                    message = "[Events] Accessed uninitialized property _inMemoryCurrentSettings -> fallback to production assets"
                )
            }
            loadBundledProductionConfig()
        }
        return _inMemoryCurrentSettings
    }

    /**
     * Tries the remote loader first and the internal file second. It returns null only when
     * neither yields a configuration that converts.
     */
    private suspend fun loadTestEnvironment(): TestEnvironment2? {
        val loader = RemoteConfigRepository3<TestEnvironmentRemote>(
            remoteConfigLoader = { createNativeApi(this@EnvironmentManager2).getTestEnvironments() },
            remoteSerializer = TestEnvironmentSerializer(),
            remoteConfigStorageRepository = remoteConfigStorageRepository
        )

        val remote =
            loader.loadRemoteFile(
                TEST_ENVIRONMENT_CONFIG,
                true
            )

        val remoteResult = remote?.toTestEnvironmentConfig()
        if (remoteResult != null) {
            return remoteResult
        }

        val loaderInAssets =
            InternalFileLoader4<TestEnvironmentRemote>(
                decoder = AssetsTestEnvironmentLoader(),
                remoteConfigStorageRepository = remoteConfigStorageRepository
            )

        return loaderInAssets.loadInternalFile(
            TEST_ENVIRONMENT_CONFIG
        )?.toTestEnvironmentConfig()
    }

    /**
     * Uses the remote loader only. A null result or a failed conversion yields null, which
     * refreshSettings treats as missing settings.
     */
    private suspend fun fetchSettings(settingsFile: String): AppSettings? {
        val loader = RemoteConfigRepository3<SettingsRemote>(
            remoteConfigLoader = { createNativeApi(this@EnvironmentManager2).getSettings(settingsFile) },
            remoteSerializer = SettingsRemoteEncoder(),
            remoteConfigStorageRepository = remoteConfigStorageRepository
        )

        val result = loader.loadRemoteFile(settingsFile, false)
        result?.let {
            return it.toSettingsOrNull()
        }

        return null

    }

    /** The compiled entry of [selectEnvironment] that its hand-written continuation (ResumeContinuation2) re-enters with itself. */
    @JvmName("selectEnvironmentResumed")
    internal fun selectEnvironment(continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        suspend { selectEnvironment() }.startCoroutineUninterceptedOrReturn(continuation)

    // Choose which environment to use (test or production)
    suspend fun selectEnvironment() {
        // Always load production environment for fallback
        loadProductionEnvironment()
        // load test environments
        if (pluginServiceProvider.coreRuntimeService.isEnabled ) {
            // A null test configuration stores production as the name. The lookup below then
            // resolves to production, so the uninitialised test list is never read.
            loadTestEnvironment()?.let {
                _inMemoryTestEnvironments = it.testEnvironments
                fallbackEnvironment = it.defaultEnvironmentKey
            } ?: switchToProduction()
        }
        // set current environment
        _inMemoryCurrentEnvironment = if (resolveEnvironmentName() != PRODUCTION_ENVIRONMENT_KEY) {
            // A name that matches no test environment yields null and falls through to the
            // production fallback below.
            _inMemoryTestEnvironments.firstOrNull { it.key == resolveEnvironmentName() }
        } else {
            _inMemoryProductionEnvironment
        } ?: run {
            val message = "Environment ${resolveEnvironmentName()} not found, check RemoteConfiguration"
            if (BuildConfig.DEBUG) {
                PrefixLogger.warn("[Events] ", message)
            }
            // Storing production here makes resolveEnvironmentName, and therefore refreshSettings,
            // agree with the environment just chosen.
            switchToProduction()
            _inMemoryProductionEnvironment
        }

        // sync preload settings
        refreshSettings()
    }

    /**
     * Reads bundled assets only, and error throws IllegalStateException when either asset fails to
     * parse. The settings file is taken from the environment assigned first, so the two
     * assignments must stay in this order.
     */
    internal fun loadBundledProductionConfig() {
        if (BuildConfig.DEBUG) {
            Log2.logInfo("[Events] Loading remote config failed, defaulting to bundled in assets")
        }

        _inMemoryCurrentEnvironment = RemoteConfigAssetLoader2<ProductionEnvironmentRemote>(
            loader = AssetsLoaderEnvironment(),
            remoteConfigStorageRepository = remoteConfigStorageRepository
        ).loadAsset(PRODUCTION_ENVIRONMENT_CONFIG)?.toProductionEnvironment()
            ?: error("Failed to parse production environment from bundled in assets")
        _inMemoryCurrentSettings = RemoteConfigAssetLoader2<SettingsRemote>(
            loader = AssetsLoaderSettings(),
            remoteConfigStorageRepository = remoteConfigStorageRepository
        ).loadAsset(_inMemoryCurrentEnvironment.settingsFile)?.toSettingsOrNull()
            ?: error("Failed to parse production settings from bundled in assets")
        switchToProduction()
    }

    private fun switchToProduction() {
        val tag = EnvironmentManager2::class.java.simpleName.apply {
            if (length > 23) substring(0, 23)
        }
        val message = "Setting ${EnvironmentResolver.PLUGIN_NAME} environment to $PRODUCTION_ENVIRONMENT_KEY"
        if (BuildConfig.DEBUG) {
            TagPrefixLogger.info("[Events] ", message, tag)
        }
        // After this write, resolveEnvironmentName returns production whatever the runtime state.
        sharedPreferencesRepository.environment = PRODUCTION_ENVIRONMENT_KEY
    }

    private suspend fun loadProductionEnvironment() {
        // This fetch is fire-and-forget on the plugin scope. It is not awaited and its result is
        // not used here, so it cannot change this call's outcome.
        EventsPlugin.instance.scope.launch(Dispatchers.IO) {
            RemoteConfigRepository3<ProductionEnvironmentRemote>(
                remoteConfigLoader = { createNativeApi(this@EnvironmentManager2).getProductionEnvironment() },
                remoteSerializer = ProductionEnvironmentSerializer(),
                remoteConfigStorageRepository = remoteConfigStorageRepository
            ).loadRemoteFile(PRODUCTION_ENVIRONMENT_CONFIG, true)
        }

        // Once set, the production environment is kept for the manager's lifetime. Later calls
        // only restart the background fetch.
        if (::_inMemoryProductionEnvironment.isInitialized) return

        // Tries the local internal file first, then the bundled asset. The repeated isInitialized
        // checks keep the first source that converts.
        InternalFileLoader4<ProductionEnvironmentRemote>(
            decoder = AssetsLoaderProductionEnvironmentInitial(),
            remoteConfigStorageRepository = remoteConfigStorageRepository
        ).loadInternalFile(PRODUCTION_ENVIRONMENT_CONFIG)?.let {
            it.toProductionEnvironment()?.let { domain ->
                if (!::_inMemoryProductionEnvironment.isInitialized) {
                    _inMemoryProductionEnvironment = domain
                }
            }
        }
        if (::_inMemoryProductionEnvironment.isInitialized) return

        RemoteConfigAssetLoader2<ProductionEnvironmentRemote>(
            loader = AssetsLoaderProductionEnvironment(),
            remoteConfigStorageRepository = remoteConfigStorageRepository
        ).loadAsset(PRODUCTION_ENVIRONMENT_CONFIG, true)?.let {
            val domain = it.toProductionEnvironment()
            if (domain != null && !::_inMemoryProductionEnvironment.isInitialized) {
                _inMemoryProductionEnvironment = domain
            }
        }

        // Throws IllegalStateException when neither source converts, which aborts
        // selectEnvironment.
        check(::_inMemoryProductionEnvironment.isInitialized) {
            "Failed to parse production environment from bundled in assets"
        }
    }

    /**
     * Layers three sources. The bundled asset is the base, a local cached file overrides it, and a
     * remote result overrides that. Each layer is converted with the previous settings as its
     * fallback.
     */
    private suspend fun loadSettingsForEnvironment(
        settingsFile: String
    ) {
        ////////////////// GET BUNDLED IN ASSETS//////////////////
        var settings = RemoteConfigAssetLoader2<SettingsRemote>(
            loader = BundledSettingsLoader(),
            remoteConfigStorageRepository = remoteConfigStorageRepository
        ).loadAsset(settingsFile, false)
            ?.toSettingsOrNull() ?: run {
            throw IllegalStateException("Failed to parse production settings from bundled in assets")
        }

        // The bare bundle becomes current only on the first load. Readers during the suspending
        // steps below therefore keep any existing settings.
        if (!::_inMemoryCurrentSettings.isInitialized) {
            _inMemoryCurrentSettings = settings
        }

        //////////////////// GET LOCAL CACHE////////////////////
        InternalFileLoader4<SettingsRemote>(
            decoder = AssetsLoaderSettingsInitial(),
            remoteConfigStorageRepository = remoteConfigStorageRepository
        ).loadInternalFile(settingsFile)?.let {
            settings = it.toSettingsWithFallback(settings)
            _inMemoryCurrentSettings = settings
        }

        /////////////////// GET REMOTE CACHE////////////////////
        val loader = RemoteConfigRepository3<SettingsRemote>(
            remoteConfigLoader = { createNativeApi(this@EnvironmentManager2).getSettings(settingsFile) },
            remoteSerializer = SettingsRemoteEncoder(),
            remoteConfigStorageRepository = remoteConfigStorageRepository
        )

        // A remote result is merged over the local settings. Without one, the cache or bundle
        // settings become current.
        val result = loader.loadRemoteFile(settingsFile, true)

        _inMemoryCurrentSettings = result?.let {
            it.toSettingsWithFallback(settings)
        } ?: run {
            // not found in remote cache, use current settings(local cache or bundled in assets)
            val tag = javaClass.simpleName.apply {
                if (length > 23) substring(0, 23)
            }
            if (BuildConfig.DEBUG) {
                Log2.logInfoTagged(tag, "[Events] Use local productions settings (local cache or bundleIn)")
            }
            settings
        }
    }

    /**
     * A test environment takes settings only from the remote loader, while production uses the
     * layered load. Missing test settings move all state to production: the stored name, the
     * current environment and the settings.
     */
    private suspend fun refreshSettings() {
        if (resolveEnvironmentName() != PRODUCTION_ENVIRONMENT_KEY) {
            _inMemoryCurrentSettings = fetchSettings(_inMemoryCurrentEnvironment.settingsFile) ?: run {
                val message = "Settings for ${resolveEnvironmentName()} not found, check RemoteConfiguration"
                if (BuildConfig.DEBUG) {
                    PrefixLogger.warn("[Events] ", message)
                }
                switchToProduction()
                _inMemoryCurrentEnvironment = _inMemoryProductionEnvironment
                loadSettingsForEnvironment(_inMemoryProductionEnvironment.settingsFile)
                return
            }
            return
        }
        loadSettingsForEnvironment(_inMemoryProductionEnvironment.settingsFile)
    }

    /** The plugin configuration API ([Companion.createNativeApi]) in the member form EventsLoader calls. */
    internal fun createNativeApi(): PluginConfigApi2 = createNativeApi(this)

    companion object {

        private const val PRODUCTION_ENVIRONMENT_KEY = "production"
        private const val PRODUCTION_ENVIRONMENT_CONFIG = "env.production.json"
        private const val TEST_ENVIRONMENT_CONFIG = "env.test.json"

        // Obtains the configuration API by its class and base URL through the plugin's rest
        // service.
        internal fun createNativeApi(fl: EnvironmentManager2): PluginConfigApi2{
            return fl.pluginServiceProvider.restService.getByName(
                PluginConfigApi2::class.java,
                PluginConfigurationUrl.base
            )
        }

    }

}

// The configuration files of this plugin, version 1 (the forms LoadEventsCoroutine, EventsFetchBlock and EventsLoader call).
private suspend fun PluginConfigApi2.getProductionEnvironment() = fetchProductionEnvironment(EnvironmentResolver.PLUGIN_NAME, 1)

private suspend fun PluginConfigApi2.getSettings(settingsFile: String) = fetchSettings(EnvironmentResolver.PLUGIN_NAME, 1, settingsFile)

private suspend fun PluginConfigApi2.getTestEnvironments() = fetchTestEnvironment(EnvironmentResolver.PLUGIN_NAME, 1)
