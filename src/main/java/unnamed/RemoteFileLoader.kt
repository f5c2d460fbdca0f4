/*
 * Loads a value through the supplied API call and logs the attempt under the file name. It
 * optionally saves the encoded value as a file in the "portal" directory. A failed call and a null
 * result both return null and skip saving.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemoteFileLoader<T: Any>(
    private val apiCall: suspend () -> T?,
    private val encoder: (T) -> String,
) {
    /**
     * The tag is the runtime class's simple name.
     */
    private val TAG: String
        get() = javaClass.simpleName

    suspend fun loadFile(
        fileName: String,
        shouldSave: Boolean,
    ): T? {
        if (isCoreLoggingEnabled) {
            Log2.logInfoTagged(
                TAG,
                "[portal][RemoteConfigRepository] Loading remote file: ${fileName ?: ""}"
            )
        }

        // Cancellation is rethrown so the caller's coroutine cancels. Any other exception becomes
        // null.
        val result = try {
            apiCall()
        } catch (ce : CancellationException) {
            throw ce
        } catch (e: Throwable) {
            null
        }

        if (result == null) {
            if (isCoreLoggingEnabled) {
                Log2.logInfoTagged(
                    TAG,
                    "[portal][RemoteConfigRepository] Failed to load remote file: ${fileName ?: ""}"
                )
            }

            return null
        }
        else if (isCoreLoggingEnabled) {
            Log2.logInfoTagged(
                TAG,
                "[portal][RemoteConfigRepository] Successfully loaded remote file: ${fileName ?: ""}"
            )
        }

        /*
        save data is conditional
         */
        if(shouldSave){
            // The encoder runs only when saving, with the non-null result.
            val saveLambda = SaveFileLambda2(
                directory = "portal",
                fileName = fileName,
                content = encoder(result),
            )
            // The save runs on the IO dispatcher, and loadFile suspends until it finishes.
            withContext(Dispatchers.IO, saveLambda)
        }

        return result
    }
}
