/*
 * Deletes old remote-config cache directories under files/lessons/remoteConfig and keeps only its
 * subdirectory "1"; plain files there stay. If no writable files directory exists, or any
 * exception occurs, it only logs, and only when LogConfig.enabled is set.
 */
package unnamed

import java.io.File

/**
 * Deleting old remote config folders not in use anymore
 */
suspend fun RemoteConfigCleanup(host: RemoteConfigManager) {
    try {
        // This is null when no context is held, which leads to the log-only branch.
        val cacheDir = AppContextHolder.context?.filesDir
        if (cacheDir != null && cacheDir.canWrite()) {
            val versionSpecificCacheFileDir = File(
                    File(cacheDir, "lessons"),
                    CACHE_DIRECTORY
            )
            val latestVersionCodeFileDir = File(
                    versionSpecificCacheFileDir,
                    "/1/"
            )

            // delete every directory but the current one
            val files = versionSpecificCacheFileDir.listFiles()
            // listFiles returns null when the folder does not exist or cannot be read; the loop is
            // then skipped.
            if (files != null) {
                for (file in files) {
                    if (file.isDirectory && file != latestVersionCodeFileDir) {
                        file.deleteRecursively()
                    }
                }
            }
        } else {
            val tag = RemoteConfigCache::class.java.simpleName.apply {
                substring(0, length.coerceAtMost(23))
            }
            val message = "Unable to get a working cache directory | $cacheDir"
            if (LogConfig.enabled) {
                Log.d(tag, "[Lessons] $message")
            }
        }
    } catch (exception: Exception) {
        val tag = RemoteConfigCache::class.java.simpleName.apply {
            substring(0, length.coerceAtMost(23))
        }
        val message = "[$tag] Unable to cleanup old cached remote config"
        if (LogConfig.enabled) {
            Log.e("[Lessons] $message", exception)
        }
    }
}


/**
 * The folder name under lessons that holds the versioned subdirectories.
 */
internal const val CACHE_DIRECTORY = "remoteConfig"
