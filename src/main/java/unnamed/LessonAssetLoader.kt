package unnamed

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * The lessons plugin's loader of its bundled config assets (assets/lessons/), as the other
 * plugins' asset loaders: a missing asset or one that fails to decode gives null.
 */
class LessonAssetLoader<T>(
    private val assetDeserializer: (String) -> T,
    private val remoteConfigurationDownloader: RemoteConfigStorageRepository,
) {

    fun loadAsset(filename: String): T? {
        val data = readAppAsset("lessons/$filename") ?: return null
        return runCatching { assetDeserializer(data) }.getOrNull()
    }

    /**
     * With [useRefreshing] the raw text is first stored as the internal file of that name (the
     * lessons config directory that [ConfigFileManager.readInternalFileAsString] reads), so it is
     * kept even when decoding fails.
     */
    suspend fun loadAssetRefreshing(filename: String, useRefreshing: Boolean): T? {
        val data = readAppAsset("lessons/$filename") ?: return null
        if (useRefreshing) {
            withContext(Dispatchers.IO) {
                remoteConfigurationDownloader.mutex.withLock {
                    remoteConfigurationDownloader.createConfigDir("lessons")?.let { File(it, filename).writeText(data) }
                }
            }
        }
        return runCatching { assetDeserializer(data) }.getOrNull()
    }
}
