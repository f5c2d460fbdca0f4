/*
 * Deletes the entries of a subfolder of a base directory that OlderThanFilter accepts for the
 * given maximum age. It runs as a suspend action on a coroutine scope, and any failure other than
 * cancellation is only logged.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import java.io.File
import java.time.Duration
import java.util.concurrent.CancellationException
import kotlin.io.deleteRecursively
import kotlin.text.removePrefix

class DeleteFolderAction internal constructor(
    private val directory: File,
    private val relativePath: String,
    private val maxAge: Duration
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            if (directory.isDirectory) {
                // A base directory that can't be written ends the action quietly, with nothing
                // deleted or logged.
                if (!directory.canWrite()) {
                    return
                }
                val relativeFolder = File(directory, relativePath.removePrefix("/").H("/"))
                if (relativeFolder.exists()) {
                    val possibleFiles = relativeFolder.listFiles(OlderThanFilter(maxAge))
                    // listFiles returns null when the folder can't be listed, and then nothing is
                    // deleted.
                    possibleFiles?.forEach { file ->
                        file.deleteRecursively()
                        file.delete()
                    }
                }
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so the calling coroutine still stops.
            if (e is CancellationException) throw e else {
                AppLogger.get().d("couldn't delete folder for $relativePath", null)
            }
        }
    }
}
