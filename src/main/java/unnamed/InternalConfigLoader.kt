package unnamed

/**
 * Loads the internal (stored) copy of a remote config file from the config storage and decodes it;
 * null when the file is missing or does not decode (EnvironmentManager3's second source).
 */
internal class InternalConfigLoader<out T>(
    private val decoder: (String) -> T,
    private val remoteConfigStorageRepository: RemoteConfigStorage,
) {
    suspend fun load(fileName: String): T? {
        logInfo(message = "[mover][RemoteConfigRepository] Loading internal file: $fileName")
        val data = remoteConfigStorageRepository.loadInternalFileAction(fileName) ?: return null
        return runCatching { decoder(data) }.getOrNull()
    }
}
