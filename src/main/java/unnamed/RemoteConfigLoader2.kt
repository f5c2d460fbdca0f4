package unnamed

import kotlin.coroutines.cancellation.CancellationException

/**
 * Loads remote config files
 */
class RemoteConfigLoader2<T : Any>(
    private val apiCall: suspend () -> T?,
    private val encoder: (T) -> String,
    private val remoteConfigStorageRepository: RemoteConfigStorage
) {

    suspend fun loadRemoteFile(
        fileName: String,
        persistFile: Boolean
    ): T? {
        Log2.logInfo(
            javaClass.simpleName.apply { if (length > 23) substring(0, 23) },
            "[mover][RemoteConfigRepository] Loading remote file: $fileName"
        )

        // Any exception from apiCall other than cancellation is swallowed and treated like a null
        // result, so the failure is logged and null is returned.
        val result = runCatching {
            apiCall.invoke()
        }.onFailure { if (it is CancellationException) throw it }.getOrNull()

        return when {
            result != null -> {
                Log2.logInfo(
                    javaClass.simpleName.apply { if (length > 23) substring(0, 23) },
                    "[mover][RemoteConfigRepository] Successfully loaded remote file: $fileName"
                )

                // Only a non-null result is stored, and encoder or write exceptions are not caught
                // here and reach the caller.
                if (persistFile) {
                    val content = encoder(result)
                    remoteConfigStorageRepository.writeFile(fileName, content)
                }

                result
            }

            else -> {
                Log2.logInfo(
                    javaClass.simpleName.apply { if (length > 23) substring(0, 23) },
                    "[mover][RemoteConfigRepository] Failed to load remote file: $fileName"
                )

                null
            }
        }
    }

    /** [loadRemoteFile] under the name EnvironmentManager3 calls it. */
    suspend fun load(fileName: String, persistFile: Boolean): T? = loadRemoteFile(fileName, persistFile)
}
