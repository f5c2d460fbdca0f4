package unnamed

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
    val remoteConfigStorageHolder get() = remoteConfigStorageRepository

    fun getCurrentEnvironment(): Environment {
        val storage = this.storage
        // Null means the environment is not loaded yet. The manager is initialized once more and
        // read again. If the value is still null, this throws
        // UninitializedPropertyAccessException.
        var environment = storage._inMemoryCurrentEnvironment
        if (environment == null) {
            val simpleName = EnvironmentManager::class.java.simpleName
            StringHelpers.checkedSubstring(simpleName, 23, 0, "substring(...)")
            AppLogger.log(
                simpleName,
                "[mover] Accessed uninitialized property _inMemoryCurrentEnvironment -> fallback to production assets"
            )
            // initialize must run before the second read, or the fallback could never fill the
            // value.
            storage.initialize()
            environment = storage._inMemoryCurrentEnvironment
                ?: throw UninitializedPropertyAccessException(
                    "lateinit property _inMemoryCurrentEnvironment has not been initialized"
                )
        }
        return environment
    }

    internal fun getCurrentSettings(): Settings {
        val storage = this.storage
        var settings = storage._inMemoryCurrentSettings
        // Same recovery as for the environment: log, initialize once, read again, and throw if the
        // value is still null.
        if (settings == null) {
            val simpleName = EnvironmentManager::class.java.simpleName
            StringHelpers.checkedSubstring(simpleName, 23, 0, "substring(...)")
            AppLogger.log(
                simpleName,
                "[mover] Accessed uninitialized property _inMemoryCurrentSettings -> fallback to production assets"
            )
            storage.initialize()
            settings = storage._inMemoryCurrentSettings
                ?: throw UninitializedPropertyAccessException(
                    "lateinit property _inMemoryCurrentSettings has not been initialized"
                )
        }
        return settings
    }
}
