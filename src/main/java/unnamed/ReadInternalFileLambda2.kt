/*
 * Reads a file from the remote config directory of the given folder while holding a shared lock,
 * and returns its UTF-8 text or null when the file is missing or empty. When core logging is
 * enabled, a verbose line tagged with the caller scope's class name is written first.
 */
package unnamed

import kotlin.coroutines.Continuation

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlin.ranges.coerceAtMost
import kotlin.text.Charsets

internal class ReadInternalFileLambda2(
    val folder: String,
    val fileName: String
) : suspend (CoroutineScope) -> String? {
    /** The compiled caller's form: the continuation argument is not used. */
    constructor(folder: String, fileName: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(folder, fileName)

    override suspend operator fun invoke(scope: CoroutineScope): String? {
        val lock = RemoteConfigStorage2.flag
        // Unlocking in finally releases the lock even if logging or reading throws.
        lock.lock(null)
        try {
            val logger: CoreLoggingConfig = CoreLoggingConfig.instance
            // let returns the simple name shortened to at most 23 characters
            val contextLabel =
                scope.javaClass.simpleName.let { it.substring(0, it.length.coerceAtMost(23)) }
            val msg = "[$folder] Reading internal file $fileName"
            if (CoreLoggingConfig.isCoreLoggingEnabled(logger)) {
                Log2.logVerboseTagged(contextLabel, msg)
            }
            val dir = RemoteConfigStorage2.getRemoteConfigDir(folder)
            val file = File(dir, fileName)
            if (file.exists()) {
                val text = file.readText(Charsets.UTF_8)
                // ifEmpty turns an empty file into null, so callers cannot tell an empty file from
                // a missing one.
                return text.ifEmpty { null }
            }
            return null
        } finally {
            lock.unlock(null)
        }
    }
}
