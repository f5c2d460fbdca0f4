/*
 * Holds the production environment, the test environment list, the current environment and its
 * settings, and chooses among them by a key stored in shared preferences. initialize() loads
 * production first. It loads test environments only when the core runtime service is enabled. It
 * then resolves the current environment from the stored key and loads that environment's settings.
 * Environments and test settings are tried remote first, then from a stored file, then from a
 * bundled asset. Whenever a key matches no test environment or its settings fail to load, the
 * stored key is reset to production and production is used.
 */
package unnamed

class PortalEnvironmentManager {

    /**
     * Set only by initialize(). findCurrentEnvironment and resolveSettings read it directly, so
     * initialize() must assign it before they run.
     */
    lateinit var _inMemoryProductionEnvironment: Environment

    /**
     * Reassigned by initialize(), switchEnvironment() and initProductionEnvironment(), and by
     * resolveSettings when test settings fail.
     */
    lateinit var _inMemoryCurrentEnvironment: Environment

    /**
     * Null until initialize(), initProductionEnvironment() or the settings setter assigns it.
     */
    private var _inMemorySettings: EnvironmentSettings? = null

    /**
     * Assigned only by initialize(), when the runtime is enabled and a test environment file
     * loads, or by the testEnvironments setter.
     */
    private lateinit var _inMemoryTestEnvironments: List<Environment>

    /**
     * The default key from the loaded test environment file. getEnvironmentName falls back to it
     * when the stored key is blank.
     */
    private var _inMemoryEnvironmentOverride: String? = null

    /**
     * Creates a native PluginConfigApi instance from the application's core services.
     *
     * @return An instance of PluginConfigApi
     */
    internal fun createNativeApi(): PluginConfigApi {
        return AppServices.instance.restService.getByName(
            PluginConfigApi::class.java,
            PluginConfigurationUrl.base
        )
    }

    val currentEnvironment: Environment
        get() {
            // Reading this before initialize() loads the bundled production environment and
            // settings and resets the stored key, rather than throwing.
            if (!::_inMemoryCurrentEnvironment.isInitialized) {
                Logger.w("[portal] Accessed uninitialized property _inMemoryCurrentEnvironment -> fallback to production assets")
                initProductionEnvironment()
            }
            return _inMemoryCurrentEnvironment
        }

    /**
     * The bundled fallback is not cached, so each read before initialize() parses the asset again
     * and logs a warning.
     */
    val productionEnvironment: Environment
        get() = if (::_inMemoryProductionEnvironment.isInitialized) _inMemoryProductionEnvironment else loadBundledProductionEnvironment()
    var settings: EnvironmentSettings?
        get() = _inMemorySettings
        set(value) {
            _inMemorySettings = value
        }

    /** The key of the test environment used while no key is stored. */
    var defaultTestEnvironmentName: String?
        get() = _inMemoryEnvironmentOverride
        set(value) {
            _inMemoryEnvironmentOverride = value
        }

    var testEnvironments: List<Environment>
        /**
         * Reads through getTestEnvironments(), so a list that was never set reads as empty instead
         * of throwing.
         */
        @JvmName("testEnvironments") get() = getTestEnvironments()
        set(value) {
            _inMemoryTestEnvironments = value
        }

    fun currentEnvironmentName(): String = getEnvironmentName()

    fun loadCurrentEnvironment(): Environment = findCurrentEnvironment()

    /** Settings of a test environment from the stored copy, else the bundled one; null if neither parses. */
    fun loadSettings(filename: String): EnvironmentSettings? = parseStoredTestSettings(filename)

    /** Forgets the chosen environment, so production is used. */
    fun clearStoredEnvironment() = setEnvironmentToProduction()
    /**
     * Read-only view of the same value as defaultTestEnvironmentName.
     */
    val environmentOverride get() = _inMemoryEnvironmentOverride

    /**
     * Returns production whenever the runtime is disabled. Otherwise it returns the stored key, or
     * the default key when the stored key is blank, or production when that default is null. For
     * example, a stored "" with default "qa" gives "qa", and a stored "" with no default gives
     * "production".
     */
    fun getEnvironmentName(): String {
        return if (!AppServices.instance.coreRuntimeService.isEnabled()) {
            "production"
        } else {
            AppServices.instance.sharedPreferencesRepository.environmentKey.ifBlank { environmentOverride } ?: "production"
        }
    }

    /**
     * Parses the bundled asset on every call and throws IllegalStateException if it is missing or
     * doesn't convert.
     */
    fun loadBundledProductionEnvironment(): Environment {
        Logger.w("[portal] Accessed uninitialized property _inMemoryProductionEnvironment -> direct load from asset")
        return AssetLoader<EnvironmentJson>("portal", ProductionEnvironmentReader())
            .loadAsset("env.production.json")
            ?.toRemoteEnvironmentOrNull() ?: throw IllegalStateException("Failed to parse production environment from bundled in assets")
    }

    /**
     * Loads the production environment: remote first, then the internal cache, then the bundled asset.
     */
    private suspend fun fetchProductionEnvironment(): Environment {
        // Each source is tried only when the one before it returns null or fails to convert, so a
        // missing bundled asset ends in a throw.
        return RemoteFileLoader<EnvironmentJson>(
            { createNativeApi().fetchProductionEnv("portal", "9") },
            RemoteProductionEnvironmentReader()
        ).loadFile("env.production.json", true)?.toRemoteEnvironmentOrNull()
            ?: InternalFileLoader2<EnvironmentJson?>("portal", ProductionEnvironmentReader())
                .loadSuspend("env.production.json")?.toRemoteEnvironmentOrNull()
            ?: AssetLoader<EnvironmentJson?>("portal", ProductionEnvironmentReader())
                .loadAssetSuspend("env.production.json", true)?.toRemoteEnvironmentOrNull()
            ?: throw IllegalStateException("Failed to parse production environment from bundled in assets")
    }

    private suspend fun fetchTestSettings(filename: String): EnvironmentSettings? {
        // Returns the first remote result. Otherwise it falls back to the stored and then the
        // bundled copy, which can still yield null.
        RemoteFileLoader<EnvironmentSettingsResponse>(
            { createNativeApi().fetchPluginSettings("portal", "9", filename) },
            RemoteTestSettingsReader()
        ).loadFile(filename, true)?.buildEnvironmentSettings()?.let { return it }
        Logger.e { "Failed to load test settings from AWS - try local settings | filename: $filename" }
        return parseStoredTestSettings(filename)
    }

    private suspend fun fetchEnvironmentSettings(filename: String): EnvironmentSettings {
        // Settings are layered: the bundled asset is the required base, and its absence throws.
        var localSettings = AssetLoader<EnvironmentSettingsResponse>("portal", StringSettingsReader())
            .loadAssetSuspend(filename, false)?.buildEnvironmentSettings()
            ?: throw IllegalStateException("Failed to parse production settings from bundled in assets")

        // A stored copy is built on the bundled base with forceUpdate false. If there is no stored
        // copy, the base is kept.
        localSettings = InternalFileLoader2<EnvironmentSettingsResponse?>("portal") { SerializedEventHandler(0)(it) as EnvironmentSettingsResponse }
            .loadSuspend(filename)?.buildEnvironmentSettings(localSettings, forceUpdate = false) ?: localSettings

        // A remote copy is built on the local result and returned. If the remote load yields null,
        // the local settings are used.
        RemoteFileLoader<EnvironmentSettingsResponse>(
            { createNativeApi().fetchPluginSettings("portal", "9", filename) },
            RemoteSettingsReader()
        ).loadFile(filename, true)?.buildEnvironmentSettings(localSettings)?.let {
            return it
        }

        Logger.i { "[portal] use local productions settings (local cache or bundleIn)" }
        return localSettings
    }

    /**
     * Each source has its own try block, so an exception from the stored file is logged and the
     * bundled asset is still tried.
     */
    private fun parseStoredTestSettings(filename: String): EnvironmentSettings? {
        try {
            val localSettings = InternalFileLoader2<EnvironmentSettingsResponse?>("portal") { MultiModeFunction(2)(it) as EnvironmentSettingsResponse }
                .loadInternalFile(filename)?.buildEnvironmentSettings()
            if (localSettings != null) {
                return localSettings
            }
        } catch (error: Exception) {
            Logger.e(error) { "Failed to parse test settings from storage: $filename" }
        }
        try {
            val bundledSettings = AssetLoader<EnvironmentSettingsResponse>("portal") { StringMapper(1)(it) as EnvironmentSettingsResponse }
                .loadAsset(filename)?.buildEnvironmentSettings()
            if (bundledSettings != null) {
                return bundledSettings
            }
        } catch (error: Exception) {
            Logger.e(error) { "Failed to parse test settings from bundled in assets: $filename" }
        }
        return null
    }

    private suspend fun loadTestEnvironment(): TestEnvironment? {
        // Yields null only when all three sources fail, which makes initialize() reset the stored
        // key to production.
        RemoteFileLoader<TestEnvironmentResponse>(
            { createNativeApi().fetchTestEnv("portal", "9") },
            RemoteTestEnvironmentReader()
        ).loadFile("env.test.json", true)?.parseRemoteEnvironments()?.let {
            return it
        }
        InternalFileLoader2<TestEnvironmentResponse?>("portal") { SelectorLambda(1)(it) as TestEnvironmentResponse }
            .loadSuspend("env.test.json")?.parseRemoteEnvironments()?.let {
                return it
            }
        return AssetLoader<TestEnvironmentResponse>("portal") { MultiKindFunction(2)(it) as TestEnvironmentResponse }
            .loadAsset("env.test.json")?.parseRemoteEnvironments() ?: run {
                Logger.e { "Failed to parse test environment from bundled in assets" }
                null
            }
    }

    private suspend fun resolveSettings(): EnvironmentSettings {
        // Uses the stored key instead of the current environment's key, so the key and the current
        // environment must already be set.
        return if (getEnvironmentName() != "production") {
            _inMemoryCurrentEnvironment.settingsFile.let { settingsFile ->
                fetchTestSettings(settingsFile) ?: run {
                    // The stored key and the current environment both revert to production, so
                    // they match the production settings returned below.
                    setEnvironmentToProduction()
                    _inMemoryCurrentEnvironment = _inMemoryProductionEnvironment
                    fetchEnvironmentSettings(_inMemoryProductionEnvironment.settingsFile)
                }
            }
        } else {
            fetchEnvironmentSettings(_inMemoryProductionEnvironment.settingsFile)
        }
    }

    private fun findCurrentEnvironment(): Environment {
        return if (getEnvironmentName() == "production")
            _inMemoryProductionEnvironment
        else {
            _inMemoryTestEnvironments.find { it.key == getEnvironmentName() }
        } ?: run {
            setEnvironmentToProduction()
            _inMemoryProductionEnvironment
        }
    }

    private fun setEnvironmentToProduction() {
        Logger.i("[portal] Setting portal environment to production")
        AppServices.instance.sharedPreferencesRepository.environmentKey = "production"
    }

    /**
     * The key is written first because findCurrentEnvironment and resolveSettings both read it
     * back. A key that is unknown, or whose settings fail, ends with production stored and
     * selected.
     */
    suspend fun switchEnvironment(key: String) {
        AppServices.instance.sharedPreferencesRepository.environmentKey = key
        _inMemoryCurrentEnvironment = findCurrentEnvironment()
        _inMemorySettings = resolveSettings()
    }

    /**
     * Returns an empty list with a warning when no list has been set.
     */
    fun getTestEnvironments(): List<Environment> {
        if (!::_inMemoryTestEnvironments.isInitialized) {
            Logger.w("[portal] Accessed uninitialized property _inMemoryTestEnvironments -> empty list")
            return emptyList()
        }
        return _inMemoryTestEnvironments
    }

    /**
     * When the runtime is disabled, the test list and default key stay unset and
     * getEnvironmentName() reports production.
     */
    suspend fun initialize() {
        _inMemoryProductionEnvironment = fetchProductionEnvironment()
        if (AppServices.instance.coreRuntimeService.isEnabled()) {
            loadTestEnvironment()?.let {
                _inMemoryTestEnvironments = it.testEnvironments
                _inMemoryEnvironmentOverride = it.defaultEnvironmentKey
            } ?: setEnvironmentToProduction()
        }
        _inMemoryCurrentEnvironment = findCurrentEnvironment()
        _inMemorySettings = resolveSettings()
    }

    /**
     * Bundled-only path used by the currentEnvironment getter. It sets the current environment and
     * settings from assets, throwing if either is missing, but leaves the production environment
     * property unset.
     */
    fun initProductionEnvironment() {
        val jsonObject = AssetLoader<EnvironmentJson>("portal", EnvironmentAssetMapper(1))
            .loadAsset("env.production.json")
        val rawCfg = jsonObject

        val env = rawCfg?.toRemoteEnvironmentOrNull()
            ?: throw IllegalStateException("Failed to parse production environment from bundled in assets")

        _inMemoryCurrentEnvironment = env
        // currentEnvironment was assigned on the line above, so its getter returns here without
        // calling this method again.
        _inMemorySettings = AssetLoader<EnvironmentSettingsResponse>("portal") { PayloadDeserializer()(it) as EnvironmentSettingsResponse }
            .loadAsset(currentEnvironment.settingsFile)?.buildEnvironmentSettings() ?: throw IllegalStateException(
            "Failed to parse production settings from bundled in assets"
        )
        // set production environment per default
        setEnvironmentToProduction()
    }

}
