/*
 * Stores one app-data file per app version under filesDir/core/app_data/<version>/, creating each
 * missing directory level. writeContent writes UTF-8 text there, points file at the new file and
 * then removes the directories of all other versions. The directory helpers give up when filesDir
 * is null or not writable or the version string is empty, and they log only when core logging is
 * enabled.
 */
package unnamed

import java.io.File
import kotlin.text.Charsets

class AppDataCache(private val version: String) {
    private val fileName: String
        get() = getStringRes(R.string.asset_api_filename)
    /**
     * Building the cache already calls ensureVersionDirectory, so the version directories are
     * created at construction when its checks pass.
     */
    private var cacheFile: File? = File(ensureVersionDirectory(), fileName)

    /** The cached app data of this version (it need not exist). */
    val file: File
        get() = cacheFile ?: File(fileName)

    /**
     * Returns filesDir/core/app_data/<version>, calling mkdir on each level that does not exist
     * yet; it returns null before touching the disk when the working-directory or version check
     * fails.
     */
    fun ensureVersionDirectory(): File? {
        val workingDir: File? = ApplicationHolder.application?.filesDir
        if (workingDir == null || !workingDir.canWrite()) {
            if (isCoreLoggingEnabled) {
                logInfo("Unable to get a working cache directory | $workingDir")
            }
            return null
        }
        if (version.isEmpty()) {
            if (isCoreLoggingEnabled) {
                logInfo("Unable to get app version - can't create directory for versioned app data cache")
            }
            return null
        }
        // java.io.File treats the slashed child name as relative to the parent, so this resolves
        // to filesDir/core.
        val coreDir = File(workingDir, "/core/").also {
            if (!it.exists()) {
                it.mkdir()
            }
        }
        val appDataDir = File(coreDir, "/app_data/").also {
            if (!it.exists()) {
                it.mkdir()
            }
        }
        return File(appDataDir, "/$version/").also {
            if (!it.exists()) {
                it.mkdir()
            }
        }
    }

    fun writeContent(content: String): File? {
        return try {
            val versionedDir = ensureVersionDirectory() ?: return null
            val newDataFile = File(versionedDir, fileName)
            newDataFile.writeText(content, Charsets.UTF_8)
            // Reassigned only after writeText succeeds, so a failed write leaves file pointing at
            // the previous file.
            cacheFile = newDataFile
            // cleanupOldVersions catches its own exceptions, so a failing cleanup never turns this
            // successful write into null.
            cleanupOldVersions() // Clean up older versions after writing a new one
            cacheFile
        } catch (E: Exception) {
            if (isCoreLoggingEnabled) {
                logInfoThrowableSafe("Error creating file with content $content", E)
            }
            null
        }
    }

    /**
     * Deletes every directory in app_data except the current version's, its files first and then
     * the directory, since File.delete removes only empty directories. For example, with
     * app_data/1.0 and app_data/1.1 and version 1.1, only 1.0 is removed; plain files in app_data
     * stay.
     */
    fun cleanupOldVersions() {
        try {
            val workingDir = ApplicationHolder.application?.filesDir
            if (workingDir == null || !workingDir.canWrite()) {
                if (isCoreLoggingEnabled) {
                    logInfo("Unable to get a working cache directory | $workingDir")
                }
                return
            }
            if (version.isEmpty()) {
                if (isCoreLoggingEnabled) {
                    logInfo("Unable to get app version - can't get directory for versioned app data cache")
                }
                return
            }
            val coreDir = File(workingDir, "/core/")
            val appDataDir = File(coreDir, "/app_data/")
            val currentVersionDir = File(appDataDir, "/$version/")
            // listFiles gives null when app_data is missing or unreadable, and then nothing is
            // deleted.
            appDataDir.listFiles()?.forEach { versionDir ->
                if (versionDir.isDirectory && versionDir != currentVersionDir) {
                    versionDir.listFiles()?.forEach { file ->
                        file.delete()
                    }
                    versionDir.delete()
                }
            }
        } catch (E: Exception) {
            if (isCoreLoggingEnabled) {
                logInfoWithThrowable("Unable to cleanup old cached app data", E)
            }
        }
    }
}
