package unnamed

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

/**
 * Reads a file from the mover's local directory.
 */
class InternalFileReader(
    private val mover: RemoteConfigMover,
    private val fileName: String,
) {

    suspend fun read(scope: CoroutineScope): String? {
        val innerTag = "mover"
        val locker = mover.lock
        // Holding mover.lock serializes this read with other code that takes the same lock.
        locker.withLock {
            // The class name, shortened to at most 23 characters, is used as tag.
            val tag = scope::class.java.simpleName.run { substring(0, length.coerceAtMost(23)) }
            TagLogger.v(tag, "[$innerTag] Reading internal file $fileName")
            val file = File(mover[innerTag], fileName)
            // A missing file and an empty file both return null.
            return if (file.exists()) file.readText().takeIf { it.isNotEmpty() } else null
        }
    }
}
