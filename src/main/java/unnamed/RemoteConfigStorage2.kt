/*
 * Resolves a per-name remote config directory, filesDir/dirName/remoteConfig followed by a fixed
 * "/9/" subdirectory, and creates each missing level. It returns null when the application or its
 * filesDir is missing or not writable, and logs that at debug level. The flag mutex starts
 * unlocked.
 */
package unnamed

import android.app.Application
import java.io.File
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.sync.Mutex

object RemoteConfigStorage2 {

    @JvmField
    val flag = Mutex(false)

    @JvmStatic
    fun getRemoteConfigDir(dirName: String): File? {
        val callbacks: ConcurrentLinkedQueue<(Application) -> Unit> = ApplicationInitQueue.callbacks
        val file = (ApplicationHolder2.application?.filesDir)
        return file?.takeIf { it.canWrite() }?.run {
            File(this, dirName).apply {
                if (!this.exists()) mkdir()
            }.run {
                File(this, "remoteConfig").apply {
                    if (!this.exists()) mkdir()
                }
            }.run {
                File(this, "/9/").apply {
                    if (!this.exists()) mkdir()
                }
            }
        } ?: run {
            val level = LogLevel.DEBUG
            val tag = RemoteConfigStorage2::class.java.simpleName
            TagUtils.truncate(tag, 23, 0, "substring(...)")
            val message = "[$dirName] Unable to get a working file directory | $file"
            // The message is built every time, but it is logged only when debug logging is on.
            if (LogLevel.isEnabled(level)) {
                AppLog.log(tag, message)
            }
            null
        }
    }

}
