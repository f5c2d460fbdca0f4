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
}
