package unnamed

import java.io.File

/**
 * Reads the contents of a file at location [inputFileName] as a string.
 *
 * @return The file content as a string or `null` if the file does not exist or is empty.
 */
internal class ReadInternalFileCoroutine(
    private val storage: RemoteConfigFileProvider,
    private val inputFileName: String,
) {
    private val tag = "craftsmen"

    suspend fun read(scope: CoroutineScopeOwner): String? {
        // The lock is held for the whole read and released in finally even when reading throws.
        val mutex = storage.fileHelper
        mutex.lock()
        try {
            // The class name, shortened to at most 23 characters, is used as log tag.
            val logTag = scope::class.java.simpleName.run { substring(0, length.coerceAtMost(23)) }
            val message = "[$tag] Reading internal file $inputFileName"
            if (LogSwitch.enabled) {
                LogWriter.write(logTag, "[$tag]$message")
            }

            val file = File(storage.getRemoteConfigDirectory(tag), inputFileName)

            return if (file.exists()) {
                // readText decodes the file as UTF-8.
                val fileContent = file.readText()
                // An empty file yields null, the same as a missing one.
                fileContent.takeIf { it.isNotEmpty() }
            } else {
                null
            }
        } finally {
            mutex.unlock()
        }
    }
}
