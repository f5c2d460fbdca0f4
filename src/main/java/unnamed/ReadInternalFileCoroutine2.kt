/*
 * Reads a named file from the repository's lessons config directory while holding the repository
 * mutex. It returns the file's text, or null if the file is missing or empty.
 */
package unnamed

import java.io.File

class ReadInternalFileCoroutine2(
    private val repository: ConfigFileManager,
    private val initialFileName: String,
) {

    suspend fun run(scope: CoroutineScopeOwner): String? {
        val mutex = repository.mutex
        mutex.lock(null)
        val property = "lessons"

        // The finally block releases the mutex even when reading throws.
        try {

            val tag = scope.javaClass.simpleName
            val message = "Reading internal file $initialFileName"
            // The read is logged only while MotionConfig.reduceMotion is set.
            if (MotionConfig.reduceMotion) {
                tag.logv("[Lessons] $message")
            }

            val configDir = File(repository.createConfigDir(property), initialFileName)

            return if (configDir.exists()) {
                val text = configDir.readText()
                if (text.isNotEmpty()) text else null
            } else {
                null
            }
        } finally {
            mutex.unlock(null)
        }
    }
}
