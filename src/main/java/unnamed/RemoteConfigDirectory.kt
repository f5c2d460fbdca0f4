package unnamed

import java.io.File
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class RemoteConfigDirectory {

    /** Held while a remote config file of the directory is read or written. */
    val flag = Mutex(false)

    /**
     * Returns the directory for storing remote config files,
     * creating the base, "remoteConfig" and current single version directory "/1/" if missing.
     * If the files directory is not writable it returns null.
     */
    fun remoteConfigDir(remoteConfigBaseDir: String): File? {
        val filesDir = ApplicationHolder.context?.filesDir
        // A null files directory or one that cannot be written returns null; the reason is logged
        // only in debug builds.
        return if (filesDir != null && filesDir.canWrite()) {
            val root = File(filesDir, remoteConfigBaseDir)
            // mkdir creates only one level, so the base, remoteConfig and 1 directories must be
            // created in this order.
            if (!root.exists()) root.mkdir()

            val dir = File(root, "remoteConfig")
            if (!dir.exists()) dir.mkdir()

            File(dir, "/1/").apply { if (!exists()) mkdir() }
        } else {
            val tag = RemoteConfigDirectory::class.java.simpleName
            val message = "Unable to get a working file directory | $filesDir"
            if (EVENTS_DEBUG) {
                logEvent("[Events] ", message, tag)
            }
            null
        }
    }

    /** [writeEventFile] under the name the events asset loader stores a bundled file's content by. */
    suspend fun storeAsset(fileName: String, content: String) = writeEventFile(fileName, content)

    /**
     * Writes [content] to [fileName] in the events config directory through a temporary file, under
     * [flag]. Empty content writes nothing; a failure is logged and does not reach the caller.
     */
    suspend fun writeEventFile(fileName: String, content: String) {
        if (content.isEmpty()) return
        flag.withLock {
            try {
                val dir = remoteConfigDir("events") ?: return
                val temp = File(dir, "temp_$fileName")
                temp.writeText(content)
                temp.renameTo(File(dir, fileName))
            } catch (e: Exception) {
                Log2.logInfoThrowableSafe("[Events] Error creating file with content $content", e)
            }
        }
    }

    /**
     * The content of [fileName] in the events config directory, or null when the file is missing or
     * empty; read under [flag] ([ReadInternalFileLambda]).
     */
    suspend fun readInternalFile(fileName: String): String? =
        coroutineScope { ReadInternalFileLambda(this@RemoteConfigDirectory, fileName)(this) }
}
