package unnamed

import java.io.File
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex

class RemoteConfigStorage {
    val initialized = AtomicFlag(false)

    /** Held while a file of the mover's config directory is read (InternalFileReader). */
    val lock = Mutex(false)

    /** The mover's config directory for [name] (InternalFileReader reads `storage[name]`). */
    operator fun get(name: String): File? = getConfigDirectory(name)

    /** The content of [name] in the mover's config directory, or null when missing or empty. */
    suspend fun loadInternalFileAction(name: String): String? =
        coroutineScope { InternalFileReader(this@RemoteConfigStorage, name).read(this) }

    /** Writes [content] to [fileName] in the mover's config directory (through a temporary file). */
    suspend fun writeFile(fileName: String, content: String) =
        coroutineScope { WriteFileLambda(fileName, content, this@RemoteConfigStorage).invoke(this) }

    /** Deletes the mover's cached config files (the directory WriteFileLambda writes them to). */
    fun deleteRemoteConfig(): Boolean = getConfigDirectory("mover")?.deleteRecursively() ?: false

    /**
     * Returns filesDir/name/remoteConfig/1, creating missing levels parent first because mkdir
     * makes one level only. Returns null when the files directory is absent or not writable.
     */
    fun getConfigDirectory(name: String): File? {
        val initializers = ApplicationInitQueue.initializers
        var file: File? = null
        val filesDir = ApplicationHolder2.application?.filesDir
        if (filesDir == null || !filesDir.canWrite()) {
            val tag = RemoteConfigStorage::class.java.simpleName
            LogHelper.checkedSubstring(tag, 23, 0, "substring(...)")
            Log2.logInfoTagged(tag, "[$name] Unable to get a working file directory | $filesDir")
        } else {
            val modelDir = File(filesDir, name)
            if (!modelDir.exists()) modelDir.mkdir()
            val remoteFilesDir = File(modelDir, "remoteConfig")
            if (!remoteFilesDir.exists()) remoteFilesDir.mkdir()
            // The leading slash in the child path still resolves under remoteConfig.
            file = File(remoteFilesDir, "/1/")
            if (!file.exists()) file.mkdir()
        }
        return file
    }

    companion object {
        /** [storage]'s config directory for [name], in the static form its callers use. */
        @JvmStatic
        fun getConfigDirectory(storage: RemoteConfigStorage, name: String): File? = storage.getConfigDirectory(name)
    }
}
