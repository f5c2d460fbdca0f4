/*
 * Saves remote config content to a file in the storage's "mover" config directory and logs the
 * attempt under a tag taken from the scope's class name. Empty content is not written, and a
 * missing directory skips the write. Any exception is logged together with the content instead of
 * being rethrown.
 */
package unnamed

import java.io.File

import kotlinx.coroutines.CoroutineScope

class WriteFileLambda(
    private val fileName: String,
    private val content: String,
    private val storage: RemoteConfigStorage
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val simpleName = scope.javaClass.simpleName
            // The tag is capped at 23 characters, so a 30-character class name keeps only its
            // first 23.
            val tag = simpleName.let { it.substring(0, it.length.coerceAtMost(23)) }
            Log2.logVerboseTagged(tag, "[mover] Saving file to internal: $fileName")
            if (content.isEmpty()) {
                return
            }
            val configDirectory = RemoteConfigStorage.getConfigDirectory(storage, "mover")
            if (configDirectory != null) {
                // Written to a temporary file first, then renamed to the target name.
                val file = File(configDirectory, "temp_$fileName")
                file.writeText(content, Charsets.UTF_8)
                file.renameTo(File(configDirectory, fileName))
            }
        } catch (e: Exception) {
            // The error path computes its tag through ClassTagHelper, capped to 23 characters the
            // same way.
            val tag = ClassTagHelper.tagOf(scope).let { it.substring(0, it.length.coerceAtMost(23)) }
            Log2.logInfoThrowableSafe("[$tag][mover] Error creating file with content $content", e)
        }
    }
}
