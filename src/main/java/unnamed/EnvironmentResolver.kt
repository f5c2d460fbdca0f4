package unnamed

import unnamed.EnvironmentManager2 as RemoteConfigRepository

/**
 * Provides access to the currently active environment synchronously.
 */
class EnvironmentResolver(
    val sharedPreferencesRepository: SharedPreferencesRepository,
    val remoteConfigRepository: RemoteConfigRepository,
    val remoteConfigStorageRepository: RemoteConfigStorageRepository,
    val pluginServiceProvider: PluginServiceProvider
) {

    /**
     * Returns the in-memory environment, falling back to production assets when it was never set.
     */
    fun getCurrentEnvironment(): Environment3 {
        val repository = remoteConfigRepository
        val current = try {
            // Reading the uninitialized property throws; that is treated as null.
            repository._inMemoryCurrentEnvironment
        } catch (e: UninitializedPropertyAccessException) {
            null
        }
        if (current != null) {
            return current
        }
        val tag = RemoteConfigRepository::class.java.simpleName.apply {
            if (length > 23) substring(0, 23)
        }
        // Logged only when LoggingFlags is enabled.
        if (LoggingFlags.isEnabled) {
            DebugLogger.log(
                tag,
                "[Events] Accessed uninitialized property _inMemoryCurrentEnvironment -> fallback to production assets"
            )
        }
        // Loads the production assets so the environment gets initialized
        repository.loadBundledProductionConfig()
        // A second read after loading; it still throws if loading did not set the environment.
        return repository._inMemoryCurrentEnvironment
    }

    companion object {
        /** The plugin's name in the remote configuration paths ("events", as its loaders pass it). */
        const val PLUGIN_NAME = "events"
    }
}
