/*
 * Suspend lambda that empties the cached remote config kept under the app's files directory, in
 * "lessons/remoteConfig". It deletes every child of that folder but keeps the folder itself. If
 * the application is unavailable or the files directory can't be written, it only logs. Any
 * exception during cleanup is caught and logged, so the launching coroutine never fails because of
 * it. Logging happens only while LessonsLogging.enabled is set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class CacheCleanupCoroutine(
    private val dialogConfig: RemoteConfigManager,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    /**
     * Builds a fresh instance bound to the given completion, so each launch runs its own state.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return CacheCleanupCoroutine(dialogConfig, completion as Continuation<Any?>) as Continuation<Unit>
    }

    /**
     * Creates a new instance and starts it at once with Unit as the resume value.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as CacheCleanupCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows a failure passed in on resume before any file work starts.
        result.getOrThrow()
        val plugin = "lessons"
        try {
            val context = ApplicationHolder2.application
            val filesDir = context?.filesDir
            if (filesDir != null && filesDir.canWrite()) {
                val file = File(filesDir, plugin)
                // listFiles returns null when the folder is missing or not a directory, so a first
                // run with no cache deletes nothing.
                val listFiles = File(file, "remoteConfig").listFiles()
                if (listFiles != null) {
                    for (child in listFiles) {
                        // The Boolean result of deleteRecursively is ignored, so a partly failed
                        // delete goes unreported.
                        child.deleteRecursively()
                    }
                }
            } else {
                // The tag is the full simple name; the shortened copy is discarded
                val tag = RemoteConfigCache::class.java.simpleName.apply { substring(0, length.coerceAtMost(23)) }
                val message = "Unable to get a working cache directory | $filesDir"
                if (LessonsLogging.enabled) {
                    LogPrinter.info(tag, "[Lessons] $message")
                }
            }
        } catch (e: Exception) {
            // Covers any exception from the file calls, for example a SecurityException, and logs
            // it with its stack trace.
            val tag = RemoteConfigCache::class.java.simpleName.apply { substring(0, length.coerceAtMost(23)) }
            val message = "[$tag] Unable to cleanup old cached remote config"
            if (LessonsLogging.enabled) {
                LogPrinter.error("[Lessons] $message", e)
            }
        }
        return Unit
    }
}
