/*
 * Makes sure the mover temp folder under the app's files directory exists, creating it if absent
 * and otherwise passing it to the cleaner; throws when no application is set.
 */
package unnamed

import java.io.File

class CacheDirectoryCleanupLambda constructor(val cleaner: FileOperations) {
    suspend operator fun invoke() =
        requireNotNull(ApplicationHolder.application).let {
            File(it.filesDir, "/mover/temp")
        }.let {
            if (!it.exists()) it.mkdirs()
            else cleaner.processFile(it)
        }
}
