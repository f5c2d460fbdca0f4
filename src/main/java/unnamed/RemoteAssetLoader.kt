package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loader for reading an asset file of the app with optional support for caching.
 */
internal class RemoteAssetLoader<out T>(
    private val decoder: (String) -> T,
    private val remoteConfigStorageRepository: RemoteConfigStorage,
) {

    /**
     * Loads and decodes the asset file.
     */
    fun loadAsset(filename: String): T? {
        logInfo(message = "[mover][RemoteConfigRepository] Loading asset file: $filename")
        // A missing asset yields null before any decoding.
        val data = readAppAsset("mover/$filename") ?: return null

        // Decoder exceptions also become null, so a malformed file and a missing one look the same
        // to callers.
        return runCatching {
            decoder(data)
        }.getOrNull()
    }

    /**
     * Loads and decodes the asset file, optionally handing it to the remote config storage.
     */
    suspend fun loadAssetWithCache(filename: String, write: Boolean): T? {
        logInfo(message = "[mover][RemoteConfigRepository] Loading asset file: $filename")
        val data = readAppAsset("mover/$filename") ?: return null
        // The raw text is stored before decoding, so even data that fails to decode is written.
        if (write) {
            withContext(Dispatchers.IO) {
                remoteConfigStorageRepository.writeFile(filename, data)
            }
        }

        return runCatching {
            decoder(data)
        }.getOrNull()
    }

    /** [loadAssetWithCache] under the name EnvironmentManager3 calls it (the bundled copy). */
    suspend fun loadBundled(filename: String, write: Boolean): T? = loadAssetWithCache(filename, write)
}
