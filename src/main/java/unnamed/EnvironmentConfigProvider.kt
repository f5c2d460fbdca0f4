/*
 * Provides the current environment and settings from an EnvironmentManager that is created on
 * first use. It also derives the API base URL from that environment. Both getters read the
 * manager's in-memory values. When a value is missing, they log only if logging is enabled, ask
 * the manager to use its bundled configuration, and read the value again. If it is still missing,
 * they throw UninitializedPropertyAccessException.
 */
package unnamed

import unnamed.Environment2 as Environment
import unnamed.Settings5 as Settings

class EnvironmentConfigProvider(
    val sharedPreferencesRepository: AppPreferences2,
    val remoteConfigStorageRepository: RemoteConfigFileProvider
) {
    /** The remote config storage (CraftsmenCacheCleaner's subject). */
    val repository: RemoteConfigFileProvider get() = remoteConfigStorageRepository

    /**
     * Built once, the first time value is read, by InMemoryConfigStoreInitializer, which receives
     * this provider. Kotlin's lazy defaults to synchronized initialization, so concurrent first
     * reads build only one manager.
     */
    val lazyStore: Lazy<EnvironmentManager> = lazy(InMemoryConfigStoreInitializer(this))

    /**
     * The URL is passed to AppLinkUtils.checkUrl, and the same string is returned, because also
     * yields its receiver.
     */
    fun getBaseUrl(): String = getCurrentEnvironment().apiBaseUrl.also(AppLinkUtils::checkUrl)

    /** [getBaseUrl] under the name the review details fetch calls. */
    fun getUrl(): String = getBaseUrl()

    /**
     * Provides the current environment configuration.
     * If not initialized, it loads the default production environment from assets.
     */
    internal fun getCurrentEnvironment(): Environment {
        val store = lazyStore.value
        // Reading this property can throw UninitializedPropertyAccessException when it has never
        // been set. That exception is mapped to null so the bundled fallback below runs instead of
        // failing.
        var environment: Environment? = try {
            store._inMemoryCurrentEnvironment
        } catch (e: UninitializedPropertyAccessException) {
            null
        }
        if (environment == null) {
            val tag = EnvironmentManager::class.java.simpleName
            LogTagUtils.trimToMaxLength(tag, 23, 0, "substring(...)")
            if (DebugSettings.isLoggingEnabled) {
                AppLogger.debug(
                    tag,
                    "[craftsmen][craftsmen] Accessed uninitialized property _inMemoryCurrentEnvironment -> fallback to production assets"
                )
            }
            // Fills the manager from its bundled configuration and then reads the property again.
            // If it is still unset, the thrown error matches the message of an unset lateinit.
            store.useBundledConfiguration()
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
    internal fun getCurrentSettings(): Settings {
        val store = lazyStore.value
        // Settings are read as a nullable value with no try/catch, unlike the environment read
        // above. Null alone selects the fallback.
        var settings = store.settings
        if (settings == null) {
            val tag = EnvironmentManager::class.java.simpleName
            LogTagUtils.trimToMaxLength(tag, 23, 0, "substring(...)")
            if (DebugSettings.isLoggingEnabled) {
                AppLogger.debug(
                    tag,
                    "[craftsmen][craftsmen] Accessed uninitialized property _inMemoryCurrentSettings -> fallback to production assets"
                )
            }
            // The same bundled configuration fallback as for the environment. After this call, a
            // null value is turned into an exception rather than returned.
            store.useBundledConfiguration()
            settings = store.settings
                ?: throw UninitializedPropertyAccessException(
                    "lateinit property _inMemoryCurrentSettings has not been initialized"
                )
        }
        return settings
    }
}
