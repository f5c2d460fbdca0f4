/*
 * Ensures the portal/temp folder under the application's files directory exists. An existing
 * folder is handed to the store, and a missing one is created. With no application set, it throws
 * IllegalArgumentException.
 */
package unnamed

import java.io.File

class TempDirInitializer(val store: TempDirStore) {
    suspend fun invoke(): Any? = with(
        ApplicationHolder2.application ?: throw IllegalArgumentException("Required value was null.")
    ) {
        val tempDir = File(filesDir, "/portal/temp")
        when (tempDir.exists()) {
            true -> store.processDirectory(tempDir)
            false -> tempDir.mkdirs()
        }
    }
}
