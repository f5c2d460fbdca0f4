package unnamed

import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * Writes the content to a file in the craftsmen directory through a temporary file, logging the steps.
 */
internal class SaveFileLambda(
    private val fileName: String,
    private val content: String,
    private val fileStorage: FileStorage
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        try {
            // The simple name, cut to 23 characters, serves as tag
            scope.javaClass.simpleName.take(23).also {
                val message = "[craftsmen] Saving file to internal: $fileName"
                if (LogConfig.isEnabled) { Logger.logDebugTagged(it, "[craftsmen]$message") }
            }

            // Empty content writes nothing and leaves any existing file untouched.
            if (content.isEmpty()) {
                return
            }

            // If the directory is unavailable, nothing is written and no error is logged.
            val directory = fileStorage.getRemoteConfigDirectory("craftsmen")
            directory?.let { file ->
                val tempFile = File(file, "temp_$fileName")
                tempFile.writeText(content)
                tempFile.renameTo(File(file, fileName))
            }
        } catch (e: Exception) {
            val message = "[${simpleClassName(scope).take(23)}][craftsmen]" +
                    " Error creating file with content $content"
            if (LogConfig.isEnabled) { Logger.logInfoThrowableSafe("[craftsmen]$message", e) }
        }
    }
}
