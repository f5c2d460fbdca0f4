package unnamed

import java.io.File
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex

class RemoteConfigFileProvider {
    val fileHelper = Mutex(false)

    /**
     * Gives filesDir/basePath/remoteConfig/3 and creates missing levels. Returns null without a
     * writable files directory.
     */
    fun getRemoteConfigDirectory(basePath: String): File? {
        var cacheDir: File? = null
        val fileDir = appContext?.filesDir

        if (fileDir != null && fileDir.canWrite()) {
            val baseDir = File(fileDir, basePath)

            if (!baseDir.exists()) baseDir.mkdir()

            val remoteConfigDir = File(baseDir, "remoteConfig")

            if (!remoteConfigDir.exists()) remoteConfigDir.mkdir()

            // File(parent, child) ignores the leading slash, giving a subdirectory named 3.
            cacheDir = File(remoteConfigDir, "/3/")

            if (!cacheDir!!.exists()) cacheDir!!.mkdir()
        } else {
            val simpleName = RemoteConfigFileProvider::class.java.simpleName.let { if (it.length > 23) it.substring(0, 23) else it }
            val message = "[$basePath] Unable to get a working file directory | $fileDir"
            // The failure is logged only in debug builds.
            if (BuildFlags.DEBUG) {
                EventLogger.log(
                    category = "[craftsmen]",
                    action = message,
                    name = simpleName
                )
            }
        }
        return cacheDir
    }

    /** The content of [fileName] in the craftsmen remote config directory, or null when missing or empty. */
    suspend fun readInternalFileContent(fileName: String): String? =
        coroutineScope { ReadInternalFileCoroutine(this@RemoteConfigFileProvider, fileName).read(this) }

    /** Writes [content] to [fileName] in the craftsmen remote config directory (through a temporary file). */
    suspend fun saveFile(fileName: String, content: String) =
        coroutineScope { SaveFileLambda(fileName, content, this@RemoteConfigFileProvider).invoke(this) }

    suspend fun writeFile(fileName: String, content: String) = saveFile(fileName, content)

    /**
     * The camera photo's directory and temporary file, as the main info and certificate screens ask
     * FileStorage for them: the craftsmen file store's timestamped directory and a temporary file in it.
     */
    companion object {
        fun storageDirectory(): Result<File> = CraftsmenFileStore.createTimestampedDirectory()

        fun photoDirectory(): Result<File> = storageDirectory()

        fun createFile(prefix: String, suffix: String, directory: File): File? =
            CraftsmenFileStore.createTempFile(prefix, suffix, directory)
    }
}
