package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import de.talrato.profis.partner.plugin.mover.MoverPlugin

/**
 * Call initialize or initializeProduction before setEnvironment. The lateinit environments read by
 * findEnvironment are only assigned there.
 */
class EnvironmentManager3(private val sharedPreferencesRepository: EnvironmentSettings2, private val remoteConfigStorageRepository: RemoteConfigMover) {
    internal lateinit var _inMemoryCurrentEnvironment: Environment4
    private lateinit var _inMemoryProductionEnvironment: Environment4
    private lateinit var _inMemoryTestEnvironments: List<Environment4>
    internal var settings: Settings3? = null

    /** The bundled-asset reader that the environments are loaded from (the debug menu's asset load of production). */
    internal val assetReader: RemoteConfigMover get() = remoteConfigStorageRepository

    /** The production environment as loaded so far; null while [initialize] / [initializeProduction] have not set it. */
    internal fun loadedProductionEnvironment(): Environment4? =
        if (this::_inMemoryProductionEnvironment.isInitialized) _inMemoryProductionEnvironment else null

    /** The test environments as loaded so far; null while not loaded. */
    internal fun loadedTestEnvironments(): List<Environment4>? =
        if (this::_inMemoryTestEnvironments.isInitialized) _inMemoryTestEnvironments else null

    private var cachedEnvironmentName: String? = null

    private val environmentName: String
        get() {
            // Outside debug builds, or while the app's own environment is production, production
            // is always used. A blank stored value falls back to the default test environment
            // name, then to production.
            val env = if (MoverPlugin.apiService.buildConfig.serviceState().isServiceReady() || !MoverPlugin.apiService.buildConfig.isDebug()) "production" else sharedPreferencesRepository.environment
            if (env.isNotBlank()) return env

            cachedEnvironmentName?.let { return it }

            return "production"
        }

    /** The compiled entry of [initialize] that its hand-written continuation (ResumeContinuation3) re-enters with itself. */
    @JvmName("initializeResumed")
    internal fun initialize(continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        suspend { initialize() }.startCoroutineUninterceptedOrReturn(continuation)

    suspend fun initialize() {
        _inMemoryProductionEnvironment = loadProductionEnvironment()

        if (MoverPlugin.apiService.buildConfig.isDebug()) {
            // With no test environments, the stored choice is reset to production, so the unset
            // test list is never read by findEnvironment.
            loadTestEnvironment()?.let {
                _inMemoryTestEnvironments = it.environments
                cachedEnvironmentName = it.defaultEnvironmentKey
            } ?: setProductionEnvironment()
        }
        // Order matters here. resolveSettings reads the current environment and may replace it
        // with production.
        _inMemoryCurrentEnvironment = findEnvironment()
        settings = resolveSettings()
    }

    /** load the bundled production environment and settings without suspending */
    fun initializeProduction() {
        if (MoverPlugin.apiService.buildConfig.isDebug()) {

            Logger2.logWarningWithThrowable(
                "[Debug Early Remote Config access] Fallback to prod because of early RC access",
                IllegalStateException("Early Remote Config access")
            )
            CorePluginMessages.showText("Fallback to prod environment")
        }
        // Only bundled assets are read here, so a missing or unparsable asset throws instead of
        // falling back.
        _inMemoryProductionEnvironment = loadInternalProductionEnvironment()
        _inMemoryCurrentEnvironment = _inMemoryProductionEnvironment
        settings = loadInternalProductionSettings(_inMemoryCurrentEnvironment)
        setProductionEnvironment()
    }

    /** switch to specific environment */
    suspend fun setEnvironment(environment: String) {
        // The choice is stored first because findEnvironment and resolveSettings read it back
        // through environmentName. That getter may still force production.
        sharedPreferencesRepository.environment = environment
        _inMemoryCurrentEnvironment = findEnvironment()
        settings = resolveSettings()
    }

    /** The debug menu's environment switch (LogEnvironmentSwitch): the same as [setEnvironment]. */
    suspend fun save(environment: String) = setEnvironment(environment)

    /** The key of the environment in use (the plugin start keeps it in line with the app's). */
    fun environmentKey(): String = environmentName

    /** Loads the environments and settings again (after the plugin start deleted the cached config). */
    suspend fun refresh() = initialize()

    /** Loads the environments and settings (MoverPluginTask: the plugin's storage loaded before it goes on). */
    suspend fun load() = initialize()

    // ---------------------------------------------------------------------------------------------
    // -------- LOAD ----------------------------------------------------------------------------------
    // ---------------------------------------------------------------------------------------------

    internal fun createNativeApi(): PluginConfigApi4 =
        MoverPlugin.apiService.serviceFactory.create(
            PluginConfigApi4::class.java,
            PluginConfigurationUrl.base
        )

    /** A new native API on every read (moveEnvironment's form of [createNativeApi]). */
    internal val nativeApi: PluginConfigApi4
        get() = createNativeApi()

    private fun setProductionEnvironment() {
        val tag = EnvironmentManager3::class.java.simpleName.apply { if (length > 23) substring(0, 23) }
        Logger2.logInfoTagged(tag, "[mover] Setting mover environment to production")
        sharedPreferencesRepository.environment = "production"
    }

    /** falls back to production when the selected environment is unknown */
    private fun findEnvironment(): Environment4 {
        // An unknown key gives null, which resets the stored choice to production.
        val environment = if (environmentName != "production")
            _inMemoryTestEnvironments.find { it.key == environmentName }
        else
            _inMemoryProductionEnvironment

        environment?.let { return it }

        setProductionEnvironment()
        return _inMemoryProductionEnvironment
    }

    private suspend fun resolveSettings(): Settings3 {
        // If test settings fail to load, both the stored choice and the current environment switch
        // to production. This keeps the environment and its settings matching.
        if (environmentName != "production") {
            loadTestSettings(_inMemoryCurrentEnvironment.settingsFile)?.let { return it }

            setProductionEnvironment()
            _inMemoryCurrentEnvironment = _inMemoryProductionEnvironment
        }
        return loadProductionSettings(_inMemoryProductionEnvironment.settingsFile)
    }

    private suspend fun loadTestSettings(fileName: String): Settings3? =
        RemoteConfigLoader2(
            { createNativeApi().getRemoteConfig(fileName) },
            TestSettingsParser(),
            remoteConfigStorageRepository,
        ).load(fileName, false)?.parseSettingsOrNull()

    // ---------------------------------------------------------------------------------------------
    // -------- LOAD - Environment -------------------------------------------------------------------
    // ---------------------------------------------------------------------------------------------

    private fun loadInternalProductionEnvironment(): Environment4 =
        RemoteAssetLoader(AssetProductionEnvironmentParser(), remoteConfigStorageRepository)
            .loadAsset(ENV_FILE_PROD_NAME)
            ?.toProductionEnvironment()
            ?: error("Failed to parse production environment from bundled in assets")

    /**
     * The file name comes from the given environment, so the environment must be loaded first.
     */
    private fun loadInternalProductionSettings(productionEnvironment: Environment4): Settings3 =
        RemoteAssetLoader(AssetSettingsParser(), remoteConfigStorageRepository)
            .loadAsset(productionEnvironment.settingsFile)
            ?.parseSettingsOrNull()
            ?: error("Failed to parse production settings from bundled in assets")

    /**
     * load production environments
     *
     * - 1. try to load env config from remote source
     * - 2. try to load internal version
     * - 3. if nothing is found, => assets env config
     */
    private suspend fun loadProductionEnvironment(): Environment4 {
        RemoteConfigLoader2(
            { createNativeApi().getRemoteConfig(ENV_FILE_PROD_NAME) },
            RemoteProductionEnvironmentParser(),
            remoteConfigStorageRepository,
        ).load(ENV_FILE_PROD_NAME, true)?.toProductionEnvironment()?.let { return it }

        InternalConfigLoader(InternalProductionEnvironmentParser(), remoteConfigStorageRepository)
            .load(ENV_FILE_PROD_NAME)?.toProductionEnvironment()?.let { return it }

        RemoteAssetLoader(BundledProductionEnvironmentParser(), remoteConfigStorageRepository)
            .loadBundled(ENV_FILE_PROD_NAME, true)?.toProductionEnvironment()?.let { return it }

        // Reached only when the remote, internal and bundled sources all return null.
        error("Failed to parse production environment from bundled in assets")
    }

    /**
     * load test environments
     *
     * - 1. try to load env config from remote source
     * - 2. try to load internal version
     */
    private suspend fun loadTestEnvironment(): TestEnvironmentConfig? {
        RemoteConfigLoader2(
            { createNativeApi().getRemoteConfig(ENV_FILE_TEST_NAME) },
            RemoteTestEnvironmentParser(),
            remoteConfigStorageRepository,
        ).load(ENV_FILE_TEST_NAME, true)?.toTestEnvironments()?.let { return it }

        // Null means no test environments. initialize then stores production instead.
        return InternalConfigLoader(InternalTestEnvironmentParser(), remoteConfigStorageRepository)
            .load(ENV_FILE_TEST_NAME)?.toTestEnvironments()
    }

    // ---------------------------------------------------------------------------------------------
    // -------- LOAD - Settings -------------------------------------------------------------------
    // ---------------------------------------------------------------------------------------------

    /**
     * load production settings
     *
     * The bundled settings are the base; internal and remote settings are applied on top of them.
     */
    private suspend fun loadProductionSettings(fileName: String): Settings3 {
        var productionSettings = RemoteAssetLoader(BundledSettingsParser(), remoteConfigStorageRepository)
            .loadBundled(fileName, false)
            ?.parseSettingsOrNull()
            ?: error("Failed to parse production settings from bundled in assets")

        // Internal settings go on the bundled base before remote ones, so remote settings are
        // applied last.
        InternalConfigLoader(InternalSettingsParser(), remoteConfigStorageRepository).load(fileName)?.let {
            productionSettings = it.applyTo(productionSettings)
        }

        RemoteConfigLoader2(
            { createNativeApi().getRemoteConfig(fileName) },
            RemoteSettingsParser(1),
            remoteConfigStorageRepository,
        ).load(fileName, true)?.let { return it.applyTo(productionSettings) }

        // Reached only when no remote settings were loaded. The result is the bundled settings,
        // with internal ones applied if present.
        val tag = javaClass.simpleName.apply { if (length > 23) substring(0, 23) }
        Logger2.logInfoTagged(tag, "[mover] use local productions settings (local cache or bundleIn)")
        return productionSettings
    }

    /**
     * The mover config file [fileName] from the backend (plugin "mover", version 1, as MoverSuspendLambda,
     * MoveContinuation and MoveWorkerCoroutine fetch them): the two environment files by their own
     * endpoints, any other name as a settings file.
     */
    private suspend inline fun <reified T> PluginConfigApi4.getRemoteConfig(fileName: String): T = when (fileName) {
        ENV_FILE_PROD_NAME -> getProductionEnvironment("mover", 1)
        ENV_FILE_TEST_NAME -> getTestEnvironment("mover", 1)
        else -> getSettingsFile("mover", 1, fileName)
    } as T

    companion object {
        private const val ENV_FILE_PROD_NAME = "env.production.json"
        private const val ENV_FILE_TEST_NAME = "env.test.json"

        /** [manager]'s native API, in the static form SendMoverCommand builds it by. */
        internal fun createNativeApi(manager: EnvironmentManager3): PluginConfigApi4 = manager.createNativeApi()
    }
}
