package unnamed

import java.io.File
import java.util.UUID

internal object CraftsmenFileStore {
    /**
     * Create a new empty file with a random name in [directory], or in the cache directory when no directory
     * is given.
     *
     * @return The created file, or null on failure.
     */
    fun createTempFile(
        prefix: String = "",
        suffix: String,
        directory: File? = null
    ): File? =
        runCatching {
            // The cache directory is used only when no directory is passed.
            val dir = directory ?: getCacheDirectory()

            // Only a given directory is created here. mkdir makes no parents, so a missing parent
            // makes createNewFile throw, and the result is null.
            if (directory != null && !directory.exists()) {
                directory.mkdir()
            }
            if (dir == null) {
                return@runCatching null
            }

            // A random UUID between the prefix and suffix keeps names from colliding.
            val fileName = "$prefix${UUID.randomUUID()}$suffix"
            File(dir, fileName).apply { createNewFile() }
        }.onFailure {
            val message = "${it.javaClass.simpleName.take(23)} while creating new file"
            if (LogSettings.enabled) {
                ErrorLog.write("[craftsmen]", message, it)
            }
        }.getOrNull()

    /**
     * Get's the directory where the cached files are saved.
     */
    fun getCacheDirectory(): File? =
        runCatching {
            // This is null when the craftsmen root is unavailable. Any exception is logged and
            // also gives null.
            getCraftsmenDirectory()?.let { craftsmenDirectory ->
                File(craftsmenDirectory, "temp").also { tempDirectory ->
                    if (!tempDirectory.exists()) {
                        tempDirectory.mkdir()
                    }
                }
            }
        }.onFailure {
            val message = "${it.javaClass.simpleName.take(23)} while accessing craftsmen cache directory"
            if (LogSettings.enabled) {
                ErrorLog.write("[craftsmen]", message, it)
            }
        }.getOrNull()

    /**
     * Get the root directory for Craftsmen file storage.
     */
    fun getCraftsmenDirectory(): File? =
        runCatching {
            val applicationStorageDirectory = ApplicationHolder.getApplication()?.filesDir

            // A missing or non-writable files directory gives null rather than a directory.
            if (applicationStorageDirectory != null &&
                applicationStorageDirectory.canWrite()
            ) {
                File(applicationStorageDirectory, "craftsmen").apply {
                    if (!exists()) {
                        mkdir()
                    }
                }
            } else {
                val message = "Unable to get a internal file directory | $applicationStorageDirectory"
                if (LogSettings.enabled) {
                    DebugLog.write("[craftsmen]$message")
                }
                null
            }
        }.onFailure {
            val message = "${it.javaClass.simpleName.take(23)} while accessing craftsmen directory"
            if (LogSettings.enabled) {
                ErrorLog.write("[craftsmen]", message, it)
            }
        }.getOrNull()

    /**
     * Get or create a directory within the cache directory for the given group.
     *
     * @param groupId name of the group directory.
     */
    fun getGroupDirectory(groupId: String): Result<File> =
        getCacheDirectory().let { rootDirectory ->
            if (rootDirectory != null && rootDirectory.canWrite()) {
                // An existing group directory is reused, so the same groupId always maps to the
                // same path.
                File(rootDirectory, groupId).apply {
                    if (!exists()) {
                        mkdir()
                    }
                }.let { sessionDirectory ->
                    if (sessionDirectory.exists() && sessionDirectory.canWrite()) {
                        // Existence and writability are checked after mkdir, because mkdir reports
                        // failure only through its return value.
                        Result.success(sessionDirectory)
                    } else {
                        Result.failure(IllegalStateException("Unable to get a working directory | $sessionDirectory"))
                    }
                }
            } else {
                // A null root shows as "null" in the message.
                Result.failure(IllegalStateException("Unable to get a craftsmen cache directory | $rootDirectory"))
            }
        }

    /**
     * Create a new directory named after the current timestamp within the cache directory.
     *
     * @return The directory, or a failure.
     */
    fun createTimestampedDirectory(): Result<File> =
        System.nanoTime().toString().let { timestamp ->
            getGroupDirectory(timestamp)
        }

    /** A new working directory for one upload (the single-file upload copies or saves into it): [createTimestampedDirectory]. */
    fun createTempFile(): Result<File> = createTimestampedDirectory()

    /**
     * [createTempFile] under the parameter names the image gallery's camera photo gives (in [outputDir]); a
     * member, as an extension of the same types would clash with the (prefix, extension, parent) form below.
     */
    @JvmName("createTempFileInOutputDir")
    fun createTempFile(prefix: String, fileExtension: String, outputDir: File): File? =
        createTempFile(prefix = prefix, suffix = fileExtension, directory = outputDir)
}

/**
 * [CraftsmenFileStore.createTempFile] under the parameter names the quote itemization gives
 * (extensions, so a positional call still takes the member).
 */
@JvmName("createTempFileNamed")
internal fun CraftsmenFileStore.createTempFile(fileName: String, fileExtension: String, directory: File?): File? =
    createTempFile(prefix = fileName, suffix = fileExtension, directory = directory)

/** [CraftsmenFileStore.createTempFile] under the parameter names the main info's photo gives (in an existing [parent]). */
@JvmName("createTempFileIn")
internal fun CraftsmenFileStore.createTempFile(prefix: String, extension: String, parent: File): File? =
    createTempFile(prefix = prefix, suffix = extension, directory = parent)
