/*
 * Deletes the top-level entry a cache path names inside a writable cache directory, and logs any
 * failure instead of throwing it.
 */
package unnamed

import java.io.File
import java.util.concurrent.CancellationException

suspend fun DeleteFolderAction2(cacheDir: File, cacheFileName: String) {
    try {
        if (!cacheDir.isDirectory || !cacheDir.canWrite()) {
            return
        }

        // Only the first path segment is kept, so "/a/b.txt" becomes "a" and the whole top folder
        // is removed.
        val cacheFileName = cacheFileName.removePrefix("/").substringBefore("/")
        val file = File(cacheDir, cacheFileName)

        if (file.exists()) {
            file.deleteRecursively()
            file.delete()
        }
    } catch (cancellationException: CancellationException) {
        // Rethrown so the caller's cancellation propagates instead of being logged.
        throw cancellationException
    } catch (e: Exception) {
        AppLogger.get().d("couldn't delete folder for $cacheFileName", null)
    }
}
