/*
 * Loads a remote config value of type T through an injected loader and optionally saves a
 * serialized copy to the local config directory. loadRemoteFile logs the start, a failure or a
 * success, but only while DebugLog is enabled. It returns the loaded value, or null on failure,
 * and the storage directory is written only after a successful load.
 */
package unnamed

import java.util.concurrent.CancellationException

internal class RemoteConfigRepository3<T>(
    private val remoteConfigLoader: suspend () -> T?,
    private val remoteSerializer: (T) -> String,
    private val remoteConfigStorageRepository: RemoteConfigDirectory
) {


    /**
     * Returns null when the loader returns null or throws anything other than cancellation;
     * nothing is persisted in that case.
     */
    suspend fun loadRemoteFile(
        fileName: String,
        persistLocally: Boolean
    ): T? {
        val loadingTag = javaClass.simpleName
        TagLength.check(loadingTag, 23, 0, "substring(...)")
        val loadingMessage = LogText.compose(
            loadingTag, "apply(...)", "[RemoteConfigRepository] Loading remote file: ", fileName
        )
        if (DebugLog.enabled) {
            LogSink.write("[Events] ", loadingMessage, loadingTag)
        }

        val fileData = try {
            remoteConfigLoader() // use the provided lambda
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Throwable) {
            null
        }

        if (fileData == null) {
            val failureTag = javaClass.simpleName
            TagLimit.check(failureTag, 23, 0, "substring(...)")
            val failureMessage = LogText.compose(
                failureTag, "apply(...)", "[RemoteConfigRepository] Failed to load remote file: ", fileName
            )
            if (DebugLog.enabled) {
                LogSink.write("[Events] ", failureMessage, failureTag)
            }
            return null
        }
        val successTag = javaClass.simpleName
        TagLimit.check(successTag, 23, 0, "substring(...)")
        val successMessage = LogText.compose(
            successTag, "apply(...)", "[RemoteConfigRepository] Successfully loaded remote file: ", fileName
        )
        if (DebugLog.enabled) {
            LogSink.write("[Events] ", successMessage, successTag)
        }

        // The serializer and the write run outside the try, so an exception from either reaches
        // the caller after the success log has already been written.
        if (persistLocally) {
            val jsonString = remoteSerializer(fileData)
            remoteConfigStorageRepository.writeEventFile(fileName, jsonString)
        }

        // The loaded value is returned whether or not it was persisted.
        return fileData
    }



}
