package unnamed

import java.io.File
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object FileOperations {
    /**
     * File work runs on the IO dispatcher, and any thrown exception becomes a failed Result.
     */
    suspend fun processFile(file: File): Result<Unit> = runCatching {
        withContext(Dispatchers.IO) {
            file.deleteDirectoryContents()
        }
    }

    suspend fun execute(): Result<Serializable> = runCatching {
        withContext(Dispatchers.IO) {
            clearCache()
        }
    }

    /** Deletes everything inside this directory; the directory itself stays. */
    private fun File.deleteDirectoryContents() {
        listFiles()?.forEach { it.deleteRecursively() }
    }

    /**
     * Deletes the mover's temp directory (files/mover/temp, the one CacheDirectoryCleanupLambda hands to
     * [processFile]) with its contents; true when it is gone.
     */
    private fun clearCache(): Boolean =
        File(requireNotNull(ApplicationHolder.application).filesDir, "/mover/temp").deleteRecursively()
}
