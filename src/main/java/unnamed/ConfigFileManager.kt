/*
 * Builds a nested config directory under the app's files directory and reads config files as text
 * through a coroutine helper. One Mutex instance, reachable under two property names, is the state
 * those reads share.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex

class ConfigFileManager {
    /**
     * Created unlocked, and the same instance is what mutex returns, so both names lock and unlock
     * one lock.
     */
    val logger = Mutex(false)

    /** Held while a config file is read (ReadInternalFileCoroutine2). */
    val mutex: Mutex
        get() = logger

    /**
     * Delegates to the companion function, passing this instance along with the name.
     */
    fun createConfigDir(name: String): File? = createConfigDir(this, name)

    /** The text of [fileName] in the lessons config directory, null when it is missing or empty. */
    suspend fun readInternalFileAsString(fileName: String): String? =
        coroutineScope { ReadInternalFileCoroutine2(this@ConfigFileManager, fileName).run(this) }

    companion object {
        // Creates <filesDir>/<s>/remoteConfig/1/ and returns it, or null when no writable files directory exists.
        @JvmStatic
        fun createConfigDir(ql: ConfigFileManager, s: String): File? {
            val initQueue = ApplicationInitQueue.initializers
            val context = ApplicationHolder2.context
            var versionDir: File? = null
            val workingFileDir = context?.filesDir
            // A null context, a null files directory or an unwritable one all skip creation, so
            // versionDir stays null and null is returned.
            if (workingFileDir != null && workingFileDir.canWrite()) {
                var baseDir = File(workingFileDir, s)
                // File.mkdir creates only the last path component, so each level is made in turn,
                // parent before child.
                if (!baseDir.exists()) {
                    baseDir.mkdir()
                }

                var configDir = File(baseDir, "remoteConfig")
                if (!configDir.exists()) {
                    configDir.mkdir()
                }

                // Once the files directory is writable, this File is returned whether or not the
                // mkdir calls succeed, since their results are not checked.
                versionDir = File(configDir, "/1/")
                if (!versionDir.exists()) {
                    versionDir.mkdir()
                }
            } else {
                var flag = (MotionConfig.reduceMotion == true)
                var name = ConfigFileManager::class.java.simpleName
                LogHelper.check(name, 23, 0, "substring(...)")
                var expr = ("Unable to get a working file directory | " + workingFileDir)
                // The failure is logged only when MotionConfig.reduceMotion is true.
                if (MotionConfig.reduceMotion == true) {
                    EventLogger.log("[Lessons] ", expr, name)
                }
            }
            return versionDir
        }
    }
}
