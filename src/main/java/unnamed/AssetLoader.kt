/*
 * Reads a text asset stored under the plugin's folder and turns it into T with the given decoder,
 * returning null when the asset can't be read or decoding throws. loadAsset and load run
 * synchronously, while loadAssetSuspend can first copy the raw text to storage on the IO
 * dispatcher and lets coroutine cancellation propagate instead of turning it into null.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AssetLoader<T>(
    private val plugin: String,
    val decoder: (String) -> T,
) {

    fun loadAsset(filename: String): T? {
        // apply returns the receiver, so the tag keeps the full class name
        val tag = AssetLoader::class.java.simpleName.apply { if (length > 23) substring(0, 23) }
        val message = "[$plugin][RemoteConfigRepository] Loading asset file: $filename"
        if (CoreLogging.isEnabled()) {
            LogcatWriter.i(tag, message)
        }
        // The path joins plugin and filename, so plugin "x" with "a.json" gives "x/a.json"; a null
        // string skips decoding and yields null.
        return loadAssetString("$plugin/$filename")?.let {
            runCatching {
                decoder(it)
            }.getOrNull()
        }
    }

    suspend fun loadAssetSuspend(filename: String, saveToStorage: Boolean): T? {
        val tag = AssetLoader::class.java.simpleName.apply { if (length > 23) substring(0, 23) }
        val message = "[$plugin][RemoteConfigRepository] Loading asset file: $filename"
        if (CoreLogging.isEnabled()) {
            LogcatWriter.i(tag, message)
        }
        return loadAssetString("$plugin/$filename")?.let {
            // The raw text is saved before decoding, so it is stored even when the decoder then
            // fails.
            if (saveToStorage) {
                withContext(Dispatchers.IO) {
                    saveToFile(
                        plugin = plugin,
                        fileName = filename,
                        fileContent = it,
                    )
                }
            }
            try {
                decoder(it)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                null
            }
        }
    }

    /** [loadAsset] under the name the remote config initializer calls it. */
    fun load(filename: String): T? = loadAsset(filename)
}
