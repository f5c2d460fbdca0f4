/*
 * Returns the lessons folder inside the app's internal files directory and creates it on first
 * use.
 */
package unnamed

import android.content.Context
import java.io.File

class LessonsDirectoryProvider(private val context: Context) {

  fun getLessonsDirectory(): File {
    // A null or read-only files directory counts as invalid and makes the call throw
    // IllegalStateException.
    val isFilesDirAccessible = context.filesDir?.run { canWrite() } == true
    if (!isFilesDirAccessible) {
      throw IllegalStateException("Base File Directory is invalid")
    }
    return File(context.filesDir, "lessons").also { lessonsDirectory ->
      if (!lessonsDirectory.exists()) {
        lessonsDirectory.mkdir()
      }
    }
  }
}
