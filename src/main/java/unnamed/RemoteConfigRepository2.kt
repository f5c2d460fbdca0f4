package unnamed

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemoteConfigRepository2<T>(
    private val apiCall: suspend () -> T?,
    private val encoder: (T) -> String,
    private val remoteConfigStorageRepository: RemoteConfigFileProvider,
) {
    /** The same repository under the parameter names the craftsmen EnvironmentManager passes (storage first on the JVM). */
    constructor(
        storage: RemoteConfigFileProvider,
        remoteFileFetcher: suspend () -> T?,
        encoder: (T) -> String,
    ) : this(remoteFileFetcher, encoder, storage)

    /**
     * Loads a remote config file and returns its contents if the call is successful.
     *
     * @param remoteFileName Name/key of the file to load remotely
     * @param saveLocally Whether to store the fetched file locally after loading
     * @return The loaded value or null if the call failed
     */
    suspend fun loadRemoteFile(remoteFileName: String, saveLocally: Boolean): T? {
        // Log tags are cut to 23 characters, the length limit Android places on log tags.
        val TAG = RemoteConfigRepository2::class.java.simpleName.take(23)
        val loadingMessage = "[craftsmen][RemoteConfigRepository] Loading remote file: $remoteFileName"
        if (isDebugLoggingEnabled) {
            logDebug("[craftsmen]", loadingMessage, TAG)
        }

        // A null response counts as a failed call; cancellation is passed on
        val resultFile = try {
            Result.success(apiCall() ?: error("Unable to connect to aws"))
        } catch (e: CancellationException) {
            // Swallowing this would let a cancelled coroutine carry on as if the load had simply
            // failed.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

        if (resultFile.isSuccess) {
            val successTag = javaClass.simpleName.take(23)
            val successMessage = "[craftsmen][RemoteConfigRepository] Successfully loaded remote file: $remoteFileName"
            if (isDebugLoggingEnabled) {
                logDebug("[craftsmen]", successMessage, successTag)
            }
            if (saveLocally) {
                // Only a successful result is encoded and written; encoder or write errors reach
                // the caller instead of becoming null.
                val content = encoder(resultFile.getOrThrow())
                // The write runs on the IO dispatcher; the caller's context resumes afterwards.
                withContext(Dispatchers.IO) {
                    remoteConfigStorageRepository.writeFile(remoteFileName, content)
                }
            }
        }

        // A failure is only logged, and only with debug logging on; the caller just sees null.
        resultFile.exceptionOrNull()?.let { throwable ->
            val failureMessage = "[craftsmen][RemoteConfigRepository] Failed to load remote file: $remoteFileName"
            if (isDebugLoggingEnabled) {
                logError("[craftsmen]", failureMessage, throwable)
            }
        }
        // Null for any failure, a null response included.
        return resultFile.getOrNull()
    }
}

/** [RemoteConfigRepository2.loadRemoteFile] in the form the craftsmen EnvironmentManager calls (`load<T>(name, save)`). */
suspend fun <T> RemoteConfigRepository2<T>.load(remoteFileName: String, saveLocally: Boolean): T? =
    loadRemoteFile(remoteFileName, saveLocally)
