/*
 * Writes a string to a named file under the store's lessons config directory. saveLessonFile opens
 * a coroutine scope and runs SaveLessonFileLambda in it. The lambda logs, stops on empty content
 * or a missing directory, writes a temp_ prefixed file and renames it to the target name.
 * Exceptions are caught and logged rather than thrown.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.coroutineScope

class SaveLessonFileLambda(
    private val fileName: String,
    private val content: String,
    private val store: ConfigFileManager,
    ) {

    suspend operator fun invoke(scope: CoroutineScopeOwner) {
        try {
                val tag = scope::class.java.simpleName
                if (LessonsLogging.enabled) {
                    AppLogger.logTagged(tag, "[Lessons] Saving file to internal: $fileName")
                }

                if (content.isEmpty()) return
                val targetDir = ConfigFileManager.createConfigDir(store, "lessons") ?: return

                // Writing to a temporary name first means the final name is taken only by the
                // rename.
                val inProgressFile = File(targetDir, "temp_$fileName")
                inProgressFile.writeText(content)
                inProgressFile.renameTo(File(targetDir, fileName))
            } catch (ex: Exception) {
                val tag = "[${scope.classTag}]"
                if (LessonsLogging.enabled) {
                    AppLogger.logError("[Lessons] $tag Error creating file with content $content", ex)
                }
            }
    }
}

/** Writes [content] to [fileName] in the lessons config directory of [store] (RemoteConfigLoader). */
suspend fun saveLessonFile(fileName: String, content: String, store: ConfigFileManager) =
    coroutineScope { SaveLessonFileLambda(fileName, content, store).invoke(this) }
