/*
 * Suspend block that writes a string to a named file in a remote-config directory. It logs the
 * attempt when core logging is enabled. It catches any exception and logs it instead of throwing.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.CoroutineScope

class SaveFileLambda2(
    private val directory: String,
    private val fileName: String,
    private val content: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val filename = fileName
        val fileContent = content
        val originalDirectory = directory

        try {
            // Tags are capped at 23 characters, so a 30-character class name keeps only its first
            // 23.
            val tag = scope.javaClass.simpleName.let { it.substring(0, it.length.coerceAtMost(23)) }
            if (CoreLogging.isEnabled(CoreLogging.instance)) {
                Logger2.logVerboseTagged(tag, "[$originalDirectory] Saving file to internal: $filename")
            }

            // Empty content writes nothing and leaves any existing file as it was.
            if (fileContent.isEmpty()) return

            // When the directory lookup returns null, nothing is written.
            RemoteConfigStorage2.getRemoteConfigDir(originalDirectory)?.let { dir ->
                val temp = File(dir, "temp_$filename")
                // The content is written to a temp_ file first and then renamed to the final name,
                // so a failed write leaves the final file untouched.
                temp.writeText(fileContent)
                val final = File(dir, filename)
                temp.renameTo(final)
            }
        } catch (e: Exception) {
            val classTag = ClassTagHelper.getClassTag(scope).let { it.substring(0, it.length.coerceAtMost(23)) }
            val message = "[$classTag][$originalDirectory] Error creating file with content $fileContent"
            if (CoreLogging.isEnabled(CoreLogging.instance)) {
                Logger2.logInfoThrowableSafe(message, e)
            }
        }
    }
}
