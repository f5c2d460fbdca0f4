/*
 * Reads a text asset from the craftsmen asset folder and turns it into a T with the supplied
 * decoder. When reading or decoding fails, it returns null instead of throwing. The suspend
 * variant can first save the raw text through the remote-config file provider on the IO
 * dispatcher. Start, success and failure messages are emitted only in debug builds.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemoteConfigAssetLoader<T>(
    private val decoder: (String) -> T,
    private val remoteConfigStorageRepository: RemoteConfigFileProvider,
) {
    /**
     * A missing asset (null from readAppAsset) becomes an IllegalStateException through
     * checkNotNull. It then takes the same null-returning path as a decoder failure.
     */
    fun loadAsset(filename: String): T? {
        val tag: String =
            RemoteConfigAssetLoader::class.java.simpleName

        val message = "[craftsmen][RemoteConfigRepository] Loading asset file: $filename"

        if (BuildConfig2.DEBUG) {
            EventLogger.log("[craftsmen]", message, tag)
        }

        // runCatching catches every Throwable, so nothing thrown while reading or decoding reaches
        // the caller.
        val result = runCatching {
            decoder(
                checkNotNull(
                    StringResources.readAppAsset("craftsmen/$filename")
                ) { "Unable to read asset content" }
            )
        }

        if (result.isSuccess) {
            val successTag =
                RemoteConfigAssetLoader::class.java.simpleName

            val successMessage =
                "[craftsmen][RemoteConfigRepository] Successfully loaded asset file: $filename"

            if (BuildConfig2.DEBUG) {
                EventLogger.log("[craftsmen]", successMessage, successTag)
            }
        }

        result.exceptionOrNull()?.let { error ->
            if (BuildConfig2.DEBUG) {
                ErrorLogger2.log(
                    "[craftsmen]",
                    "[craftsmen][RemoteConfigRepository] Failed to load internal file: $filename",
                    error
                )
            }
        }

        // Null means failure, but it is also what a decoder returns when T is nullable and the
        // decoder yields null. Callers cannot tell these two cases apart.
        return result.getOrNull()
    }

    /**
     * With store true, the raw text, not the decoded value, is saved under the same filename
     * before decoding, so a later decode failure still leaves the file written. With store false,
     * this behaves like loadAsset but can be cancelled.
     */
    suspend fun loadAssetAndStore(filename: String, store: Boolean): T? {
        // The success message uses the runtime class name and the start message uses the declared
        // one. These match because the class is final.
        val className = this::class.java.simpleName

        val loadingTag: String = RemoteConfigAssetLoader::class.java.simpleName

        val loadingMessage = "[craftsmen][RemoteConfigRepository] Loading asset file: $filename"

        if (BuildConfig2.DEBUG) {
            EventLogger.log("[craftsmen]", loadingMessage, loadingTag)
        }

        val result = runCatching {
            val read = StringResources.readAppAsset("craftsmen/$filename")
                ?: throw IllegalStateException("Unable to read asset content")

            if (store) {
                withContext(Dispatchers.IO) {
                    remoteConfigStorageRepository.saveFile(filename, read)
                }
            }

            decoder(read)
        }.onFailure { if (it is CancellationException) throw it }

        if (result.isSuccess) {
            val message =
                "[craftsmen][RemoteConfigRepository] Successfully loaded asset file: $filename"

            if (BuildConfig2.DEBUG) {
                EventLogger.log("[craftsmen]", message, className)
            }
        }

        result.exceptionOrNull()?.let { error ->
            if (BuildConfig2.DEBUG) {
                ErrorLogger2.log(
                    "[craftsmen]",
                    "[craftsmen][RemoteConfigRepository] Failed to load internal file: $filename",
                    error
                )
            }
        }

        return result.getOrNull()
    }
}

/** [RemoteConfigAssetLoader.loadAsset] in the form the craftsmen EnvironmentManager calls (`load<T>(name)`). */
fun <T> RemoteConfigAssetLoader<T>.load(filename: String): T? = loadAsset(filename)

/** [RemoteConfigAssetLoader.loadAssetAndStore] in the form the craftsmen EnvironmentManager calls. */
suspend fun <T> RemoteConfigAssetLoader<T>.loadAndStore(fileName: String, set: Boolean): T? =
    loadAssetAndStore(fileName, set)
