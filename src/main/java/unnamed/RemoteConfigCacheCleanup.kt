/*
 * Empties the events/remoteConfig folder under the application's files directory by deleting each
 * entry recursively. If the files directory is missing or cannot be written to, it logs a message
 * instead of deleting. Any exception during cleanup is caught and logged, so a failure never
 * leaves run. Both log calls happen only when LogSettings.enabled is true.
 */
package unnamed

import java.io.File

import kotlin.io.deleteRecursively
import unnamed.Log2 as LogOutput

class RemoteConfigCacheCleanup(val owner: EnvironmentResolver) {
  fun run() {
    with(owner.remoteConfigStorageRepository) {
      try {
        val filesDir = ApplicationHolder2.application?.filesDir
        if (filesDir != null && filesDir.canWrite()) {
          val eventsDir = File(filesDir, "events")
          // listFiles returns null when the folder does not exist, and let then skips the loop.
          // The results of deleteRecursively are not checked.
          File(eventsDir, "remoteConfig").listFiles()?.let { files ->
            for (file in files) {
              file.deleteRecursively()
            }
          }
        } else {
          val tag = RemoteConfigDirectory::class.java.simpleName.apply { substring(0, length.coerceAtMost(23)) }
          val message = "Unable to get a working cache directory | $filesDir"
          if (LogSettings.enabled) {
            LogOutput.log(tag, "[Events] $message")
          }
        }
      } catch (e: Exception) {
        val tag = RemoteConfigDirectory::class.java.simpleName.apply { substring(0, length.coerceAtMost(23)) }
        val message = "[$tag] Unable to cleanup old cached remote config"
        if (LogSettings.enabled) {
          LogOutput.logError("[Events] $message", e)
        }
      }
    }
  }
}
