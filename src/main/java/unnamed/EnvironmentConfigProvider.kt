package unnamed

class EnvironmentConfigProvider(
    val sharedPreferencesRepository: AppPreferences,
    val remoteConfigStorageRepository: RemoteConfigFileProvider
) {
    /**
     * Created on the first read of lazyStore.value, not when this provider is built.
     * Single-argument lazy is synchronized, so concurrent first calls share one store.
     */
    val lazyStore: Lazy<EnvironmentManager> = lazy(InMemoryConfigStoreInitializer(this))

    /**
     * Every base URL handed out first passes through AppLinkUtils.checkUrl; also returns the URL
     * unchanged.
     */
    fun getBaseUrl(): String = getCurrentEnvironment().apiBaseUrl.also(AppLinkUtils::checkUrl)

    /**
     * Provides the current environment configuration.
     * If not initialized, it loads the default production environment from assets.
     */
    fun getCurrentEnvironment(): Environment {
        val store = lazyStore.value
        var environment = store._inMemoryCurrentEnvironment
        // Null means nothing was loaded yet, so bundled production values are loaded instead of
        // failing.
        if (environment == null) {
            val tag = EnvironmentManager::class.java.simpleName
            LogTagUtils.trimToMaxLength(tag, 23, 0, "substring(...)")
            if (DebugSettings.isLoggingEnabled) {
                AppLogger.debug(
                    tag,
                    "[craftsmen][craftsmen] Accessed uninitialized property _inMemoryCurrentEnvironment -> fallback to production assets"
                )
            }
            store.loadBundledProduction()
            // Re-read after loading; if still null, throws the error a lateinit read would.
            environment = store._inMemoryCurrentEnvironment
                ?: throw UninitializedPropertyAccessException(
                    "lateinit property _inMemoryCurrentEnvironment has not been initialized"
                )
        }
        return environment
    }

    /**
     * Provides the current settings.
     * If not initialized, it loads the default production settings from assets.
     */
    fun getCurrentSettings(): Settings {
        val store = lazyStore.value
        var settings = store._inMemoryCurrentSettings
        if (settings == null) {
            val tag = EnvironmentManager::class.java.simpleName
            LogTagUtils.trimToMaxLength(tag, 23, 0, "substring(...)")
            if (DebugSettings.isLoggingEnabled) {
                AppLogger.debug(
                    tag,
                    "[craftsmen][craftsmen] Accessed uninitialized property _inMemoryCurrentSettings -> fallback to production assets"
                )
            }
            store.loadBundledProduction()
            // Same fallback and failure rule as the environment getter.
            settings = store._inMemoryCurrentSettings
                ?: throw UninitializedPropertyAccessException(
                    "lateinit property _inMemoryCurrentSettings has not been initialized"
                )
        }
        return settings
    }
}
