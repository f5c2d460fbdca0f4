/*
 * Picks the remote-configuration environment the craftsmen plugin runs against and loads that
 * environment's settings. setUpEnvironment first loads production from a remote fetch, an internal
 * file or a bundled asset. When the feature flag is active it then loads the test environments. It
 * resolves the current environment from the stored preference or the delivered default key, and
 * finally layers the settings. With the flag inactive the environment is always production.
 * Results live in lateinit fields, so setUpEnvironment or useBundledConfiguration must finish
 * before the current environment is read.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import de.talrato.profis.partner.plugin.craftsmen.common.remoteconfig.network.model.environment.ProductionEnvironmentRemote
import de.talrato.profis.partner.plugin.craftsmen.common.remoteconfig.network.model.environment.TestEnvironmentRemote
import de.talrato.profis.partner.plugin.craftsmen.common.remoteconfig.network.model.settings.SettingsRemote
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.EnvironmentTestSet as TestEnvironment
import unnamed.EnvironmentConfigApi as CraftsmenApi

class EnvironmentManager(
  private val sharedPreferencesRepository: AppPreferences2,
  private val remoteConfigStorageRepository: RemoteConfigFileProvider,
) {

  /**
   * A getter, so each access asks the service factory for an API instance at the plugin base URL.
   */
  private val nativeApi: CraftsmenApi
    get() = CraftsmenPlugin.dependencies.serviceFactory.create(
      CraftsmenApi::class.java,
      PluginConfigurationUrl.base,
    )

  /** The native API, in the function form its callers use ([nativeApi]). */
  internal fun createNativeApi(): CraftsmenApi = nativeApi

  /** The native API under the name FetchCraftsmenLambda loads the craftsmen settings files by ([nativeApi]). */
  internal val craftsmanService: CraftsmenApi
    get() = nativeApi

  /**
   * Reading this before setUpEnvironment or useBundledConfiguration has assigned it throws
   * UninitializedPropertyAccessException.
   */
  internal lateinit var _inMemoryCurrentEnvironment: Environment2
  private lateinit var _inMemoryProductionEnvironment: Environment2
  /**
   * Assigned only when test environments load; otherwise the preference is reset to production, so
   * the non-production lookup never reads it.
   */
  private lateinit var _inMemoryTestEnvironments: List<Environment2>
  internal var settings: Settings5? = null

  /** Default environment key delivered together with the test environments */
  private var defaultEnvironment: String? = null

  /**
   * Recomputed on each read. With the flag active, a non-blank stored preference wins, then the
   * default key, then production. For example, a blank preference with default key "qa" resolves
   * to "qa".
   */
  private val environment get(): String {
    return if (isEnabled()) {
      sharedPreferencesRepository.getEnvironmentPref().takeIf {
        it.isNotBlank()
      } ?: defaultEnvironment ?: "production"
    } else {
      "production"
    }
  }

  /** The compiled entry of [setUpEnvironment] that its hand-written continuation (DelegatingContinuation) re-enters with itself. */
  @JvmName("setUpEnvironmentResumed")
  internal fun setUpEnvironment(continuation: kotlin.coroutines.Continuation<Any?>): Any? =
    suspend { setUpEnvironment() }.startCoroutineUninterceptedOrReturn(continuation)

  suspend fun setUpEnvironment() {
    fetchProductionEnvironment()

    if (isEnabled()) {
      // If no test environments load, the preference is reset to production, so the lookup below
      // picks production.
      fetchTestEnvironment()?.let { testEnvs ->
        _inMemoryTestEnvironments = testEnvs.testEnvironments
        defaultEnvironment = testEnvs.defaultEnvironment
      } ?: useProductionEnvironment()
    }

    // A key missing from the test list is logged, and the preference and current environment fall
    // back to production.
    _inMemoryCurrentEnvironment = (
      when (environment) {
        "production" -> _inMemoryProductionEnvironment
        else -> _inMemoryTestEnvironments.firstOrNull { env ->
          env.key == environment
        }
      }
      ) ?: run {
      val message = "Environment $environment not found, check RemoteConfiguration"
      if (DebugConfig.isLoggingEnabled) {
        DebugLog.log("[craftsmen]", message)
      }
      useProductionEnvironment()
      _inMemoryCurrentEnvironment = _inMemoryProductionEnvironment
      _inMemoryCurrentEnvironment
    }
    // Runs after the current environment is fixed, because the non-production path reads its
    // settingsFile.
    strategyUpdateSettings()
  }

  /**
   * Throws IllegalStateException if either bundled file fails to parse. The current environment is
   * set first because its settingsFile names the settings asset.
   */
  fun useBundledConfiguration() {
    if (DebugConfig.isLoggingEnabled) {
      Logger2.logInfo("[craftsmen]Loading remote config failed, defaulting to bundled in assets")
    }
    val productionRemote = RemoteConfigAssetLoader(
      ProductionEnvironmentAssetParser(),
      remoteConfigStorageRepository,
    ).load<ProductionEnvironmentRemote>("env.production.json")
    val production = productionRemote?.toProductionEnvironment()
      ?: throw IllegalStateException("Failed to parse production environment from bundled in assets")

    _inMemoryCurrentEnvironment = production
    val settingsRemote = RemoteConfigAssetLoader(
      SettingsAssetParser(),
      remoteConfigStorageRepository,
    ).load<SettingsRemote>(_inMemoryCurrentEnvironment.settingsFile)
    settings = settingsRemote?.toSettings()
      ?: throw IllegalStateException("Failed to parse production settings from bundled in assets")
    // Resets the stored preference so later reads of environment resolve to production.
    useProductionEnvironment()
  }

  private fun isEnabled() = CraftsmenPlugin.dependencies.enabledFeature.isActive()

  private fun useProductionEnvironment() {
    // The truncated tag is not used, the full class name stays the tag
    val tag = EnvironmentManager::class.java.simpleName.apply {
      if (length > 23) substring(0, 23)
    }
    if (DebugConfig.isLoggingEnabled) {
      Logger2.logInfoTagged(tag, "[craftsmen][craftsmen] Setting craftsmen environment to production")
    }
    sharedPreferencesRepository.setEnvironment("production")
  }

  /** Strategy 1: remote fetch */
  private suspend fun fetchProductionEnvironment() {
    // The launched IO coroutine is not awaited, so the checks below run at once. Whichever source
    // assigns the field first under the lock keeps its value.
    CraftsmenPlugin.plugin.coroutineScope.launch(Dispatchers.IO) {
      val repo = RemoteConfigRepository2(
        remoteFileFetcher = { nativeApi.fetchProductionEnv() },
        encoder = EnvironmentDataEncoder2,
        storage = remoteConfigStorageRepository,
      )

      val productEnv = repo.load<ProductionEnvironmentRemote>("env.production.json", true)
      // The unlocked check skips conversion when a value already exists; the locked re-check
      // avoids overwriting a fallback assigned meanwhile.
      if (productEnv !== null && !::_inMemoryProductionEnvironment.isInitialized) {
        val env = productEnv.toProductionEnvironment()

        if (env != null) synchronized(this@EnvironmentManager) {
          if (!::_inMemoryProductionEnvironment.isInitialized) _inMemoryProductionEnvironment = env
        }
      }
    }

    if (::_inMemoryProductionEnvironment.isInitialized) return

    /** Strategy:2 internal json file */
    val prodFallback = InternalFileLoader3(
      EnvironmentDataEncoder4,
      remoteConfigStorageRepository,
    ).load<ProductionEnvironmentRemote>(
      filename = "env.production.json",
    )
      ?.toProductionEnvironment()

    // This return leaves the whole function, so the later strategies are skipped when the field is
    // already set.
    if (prodFallback !== null) synchronized(this) {
      if (::_inMemoryProductionEnvironment.isInitialized) return
      _inMemoryProductionEnvironment = prodFallback
    }

    if (::_inMemoryProductionEnvironment.isInitialized) return

    /** Strategy:3 asset file load */
    val prodFallback2 = RemoteConfigAssetLoader(
      EnvironmentParser2<ProductionEnvironmentRemote, Environment2>(
        toEnvironment = ProductionEnvironmentRemote::toProductionEnvironment,
      ),
      remoteConfigStorageRepository,
    ).loadAndStore(
      fileName = "env.production.json",
      set = true,
    )?.toProductionEnvironment()

    if (prodFallback2 !== null) synchronized(this) {
      if (::_inMemoryProductionEnvironment.isInitialized) return
      _inMemoryProductionEnvironment = prodFallback2
    }

    // Reached only when no source has set the field; setup then aborts with an exception.
    if (!::_inMemoryProductionEnvironment.isInitialized) {
      throw IllegalStateException("Failed to parse production environment from bundled in assets")
    }
  }

  /**
   * Returns null when neither the remote source nor the internal file yields test environments; no
   * bundled asset is tried here.
   */
  private suspend fun fetchTestEnvironment(): TestEnvironment? {
    val remoteConfigRepository = RemoteConfigRepository2(
      remoteFileFetcher = { nativeApi.fetchTestEnvs() },
      encoder = TestEnvironmentSerializer3(),
      storage = remoteConfigStorageRepository,
    )
    /** 1st strategy -> fetch test environments from remote storage  */
    val remoteEnv = remoteConfigRepository.load<TestEnvironmentRemote>("env.test.json", true)
      ?.toTestEnvironments()

    if (remoteEnv !== null) {
      return remoteEnv
    }

    /** 2nd strategy -> fetch test environment from internal json file */
    val internalFileLoader = InternalFileLoader3(
      InternalFileParser2<TestEnvironmentRemote, TestEnvironment>(
        TestEnvironmentRemote::toTestEnvironments,
      ),
      remoteConfigStorageRepository,
    )
    val internalEnv = internalFileLoader.load<TestEnvironmentRemote>(
      filename = "env.test.json",
    )?.toTestEnvironments()

    if (internalEnv !== null) {
      return internalEnv
    }

    return null
  }

  /**
   * Production always goes to updateSettings with the production settings file. Another
   * environment tries fetchSettings first. On failure it logs, reverts the preference and current
   * environment to production, and loads production settings.
   */
  private suspend fun strategyUpdateSettings() {
    val config = when {
      environment == "production" -> _inMemoryProductionEnvironment
      else -> {
        val currentEnv = _inMemoryCurrentEnvironment
        fetchSettings(currentEnv.settingsFile)?.let { settings ->
          this.settings = settings
          // Returns from strategyUpdateSettings, so updateSettings does not run.
          return
        }
        val message = "Settings for $environment not found, check RemoteConfiguration"
        if (DebugConfig.isLoggingEnabled) {
          DebugLog.log("[craftsmen]", message)
        }
        useProductionEnvironment()
        _inMemoryCurrentEnvironment = _inMemoryProductionEnvironment
        _inMemoryProductionEnvironment
      }
    }
    updateSettings(config.settingsFile)
  }

  /**
   * Returns null when the repository yields nothing, which lets the caller fall back to
   * production.
   */
  private suspend fun fetchSettings(name: String): Settings5? {
    return RemoteConfigRepository2(
      remoteFileFetcher = { nativeApi.fetchSettings(settingsName = name) },
      encoder = SettingsEncoder3(),
      storage = remoteConfigStorageRepository,
    ).load<SettingsRemote>(name, false)
      ?.toSettings()
  }

  /**
   * Layers three sources: the bundled asset, which must parse or IllegalStateException is thrown;
   * the internal file merged over the asset; and the remote file merged over that. The last layer
   * that loads wins, so settings ends up non-null.
   */
  private suspend fun updateSettings(name: String) {
    val assetLoader = RemoteConfigAssetLoader(
      AssetFileParser(),
      remoteConfigStorageRepository,
    )
    /** first strategy -> bundled settings json file */
    val loadAssetSettings = assetLoader.loadAndStore<SettingsRemote>(
      fileName = name,
      set = false,
    )?.toSettings()
      ?: throw IllegalStateException("Failed to parse production settings from bundled in assets")

    // Keeps a value set earlier and fills only an empty field with the asset values.
    if (settings == null) {
      settings = loadAssetSettings
    }

    /** second strategy -> local created .json file */
    var localSettings = loadAssetSettings
    InternalFileLoader3(
      decoder = SettingsEncoder4(),
      remoteConfigStorageRepository,
    ).load<SettingsRemote>(
      filename = name,
    )?.let { internalSettings ->
      localSettings = internalSettings.toSettings(
        defaultSettings = loadAssetSettings,
      )
      // Replaces settings with the internal file merged over the asset defaults.
      settings = localSettings
    }

    /** last strategy -> remote fetch */
    settings = RemoteConfigRepository2(
      remoteFileFetcher = { nativeApi.fetchSettings(settingsName = name) },
      encoder = SettingsRemoteSerializer(),
      storage = remoteConfigStorageRepository,
    ).load<SettingsRemote>(name, true)?.toSettings(
      defaultSettings = localSettings,
    ) ?: run {
      // If the remote load fails, localSettings is kept, which is either the internal merge or the
      // bare asset values.
      useLocalSettings("productions", "local cache or bundleIn")
      localSettings
    }.also {
      settings = it
    }
  }

  /**
   * Only logs; it neither reads nor changes settings.
   */
  private fun useLocalSettings(name: String, info: String) {
    // The truncated tag is not used, the full class name stays the tag
    val tag = javaClass.simpleName.apply {
      if (length > 23) substring(0, 23)
    }
    if (DebugConfig.isLoggingEnabled) {
      Logger2.logInfoTagged(tag, "[craftsmen][craftsmen] use local $name settings ($info)")
    }
  }
}
