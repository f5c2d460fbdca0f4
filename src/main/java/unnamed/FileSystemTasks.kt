package unnamed

import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object FileSystemTasks {

    // Cancellation is rethrown, every other failure is returned as a failed Result.
    suspend fun clearDirectory(tempDir: File): Result<Unit> =
        try {
            // Blocking file work runs on the IO dispatcher.
            withContext(Dispatchers.IO) {
                clearOldImageData(tempDir)
            }
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

    /**
     * Same rule as above: the prepared value is wrapped in success and cancellation is rethrown.
     */
    suspend fun initializeTempDir() =
        try {
            Result.success(
                withContext(Dispatchers.IO) {
                    prepareTempDirectory()
                }
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

    /** Deletes the image files an earlier run left in [tempDir]; the directory itself stays. */
    private fun clearOldImageData(tempDir: File) {
        tempDir.listFiles()?.forEach { it.deleteRecursively() }
    }

    /** The temp directory the image copies are written to (PortalTempFiles' portal/temp), created when missing. */
    private fun prepareTempDirectory(): File =
        File(PortalTempFiles.getTempDirectory()).apply { if (!exists()) mkdirs() }
}
