package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads bundled files from the "events/" asset folder and turns them into T using the supplied
 * decoder.
 */
class RemoteConfigAssetLoader2<T : Any>(
    private val loader: (String) -> T,
    private val remoteConfigStorageRepository: RemoteConfigDirectory,
) {

    /**
     * Load an asset file content as a deserialized object.
     * @param T The type of the object to deserialize to
     * @param filename The file name to load content from
     * @return The deserialized configuration object or null if the asset file could not be found or decoded
     */
    operator fun invoke(
        filename: String,
    ): T? {
        val tag = RemoteConfigAssetLoader2::class.java.simpleName
            .let { LogTags.checkLength(it, 23, 0, "substring(...)") }
        val message = LogMessages.build(tag, "apply(...)", "[RemoteConfigRepository] Loading asset file: ", filename)
        if (LogSettings.enabled) {
            EventLog.debug("[Events] ", message, tag)
        }
        // The name is always resolved under "events/", so callers pass a name relative to that
        // folder.
        val assetContent = "events/$filename".readAppAsset()

        return if (assetContent == null) {
            null
        } else {
            // Decoder exceptions are swallowed, so a malformed file and a missing file both come
            // back as null.
            kotlin.runCatching {
                loader(assetContent)
            }.getOrNull()
        }
    }

    /**
     * Load an asset file content as a deserialized object.
     * @param T The type of the object to deserialize to
     * @param fileName The file name to load content from
     * @param storeAsDownloadedAsset Also store the loaded content through the storage repository
     * @return The deserialized configuration object or null if the asset file could not be found or decoded
     */
    suspend operator fun invoke(
        fileName: String,
        storeAsDownloadedAsset: Boolean,
    ): T? {
        val tag = RemoteConfigAssetLoader2::class.java.simpleName
            .let { LogTags.checkLength(it, 23, 0, "substring(...)") }
        val message = LogMessages.build(tag, "apply(...)", "[RemoteConfigRepository] Loading asset file: ", fileName)
        if (LogSettings.enabled) {
            EventLog.debug("[Events] ", message, tag)
        }
        val assetContent = "events/$fileName".readAppAsset()

        // Only found content is stored, and the raw text is stored before decoding, so it is kept
        // even if decoding then fails.
        if (assetContent != null && storeAsDownloadedAsset) {
            // Store the asset content and wait until it is done
            withContext(Dispatchers.IO) {
                remoteConfigStorageRepository.storeAsset(fileName, assetContent)
            }
        }

        return if (assetContent == null) {
            null
        } else {
            kotlin.runCatching {
                loader(assetContent)
            }.getOrNull()
        }
    }

    /** The bundled asset [filename] (as [invoke]), under the name the environment manager calls it. */
    fun loadAsset(filename: String): T? = invoke(filename)

    /** The bundled asset [fileName], stored as downloaded when asked (as [invoke]). */
    suspend fun loadAsset(fileName: String, storeAsDownloadedAsset: Boolean): T? = invoke(fileName, storeAsDownloadedAsset)
}
