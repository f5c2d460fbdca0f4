/*
 * Loads a plugin's named file and turns its text into a T with the given decoder. The suspending
 * form reads the text through ReadInternalFileLambda2 on IoDispatcher.instance. The blocking form
 * reads the file itself from RemoteConfigStorage2.getRemoteConfigDir(plugin). Both log a loading
 * line first, then a success line once text is available. They log a failure line and return null
 * when no text arrives, when the decoder throws, or when the decoder returns null.
 */
package unnamed

import java.io.File
import java.util.concurrent.CancellationException
import kotlin.io.readText

class InternalFileLoader2<T>(
    private val plugin: String,
    private val decoder: (String) -> T
) {

    /**
     * Suspends while the text is read away from the caller's context. A null result from the read
     * lambda skips decoding and goes straight to the failure log.
     */
    suspend fun loadSuspend(filename: String): T? {
        val loadingTag = InternalFileLoader2::class.java.simpleName
        TagTrimmer.trim(loadingTag, 23, 0, "substring(...)")
        val loadingMessage = "[$plugin][RemoteConfigRepository] Loading internal file: $filename"
        if (LogLevel.isEnabled(LogLevel.DEFAULT)) {
            AppLog.i(loadingTag, loadingMessage)
        }
    
        val withContext =
            withCoroutineContext(IoDispatcher.instance, ReadInternalFileLambda2(plugin, filename, null))
        if (withContext != null) {
            val successTag = this.javaClass.simpleName
            TagShortener.shorten(successTag, 23, 0, "substring(...)")
            val successMessage = "[$plugin][RemoteConfigRepository] Successfully loaded internal file: $filename"
            if (LogLevel.isEnabled(LogLevel.DEFAULT)) {
                AppLog.i(successTag, successMessage)
            }
            try {
                val decoded = decoder.invoke(withContext)
                if (decoded != null) {
                    return decoded
                }
            } catch (e: Throwable) {
                if (e is CancellationException) {
                    throw e
                }
            }
        }
        val failureTag = this.javaClass.simpleName
        TagShortener.shorten(failureTag, 23, 0, "substring(...)")
        val failureMessage = "[$plugin][RemoteConfigRepository] Failed to load internal file: $filename"
        if (LogLevel.isEnabled(LogLevel.DEFAULT)) {
            AppLog.i(failureTag, failureMessage)
        }
        return null
    }
    

    /**
     * Reads the file on the calling thread and blocks for the disk I/O. Unlike loadSuspend, it
     * also logs a verbose reading line under the RemoteConfigStorage2 tag.
     */
    fun loadInternalFile(filename: String): T? {
        val loadingTag = InternalFileLoader2::class.java.simpleName
        TagTrimmer.trim(loadingTag, 23, 0, "substring(...)")
        val loadingMessage = "[$plugin][RemoteConfigRepository] Loading internal file: $filename"
        if (LogLevel.isEnabled(LogLevel.DEFAULT)) {
            AppLog.i(loadingTag, loadingMessage)
        }

        val storageTag = RemoteConfigStorage2::class.java.simpleName
        TagShortener.shorten(storageTag, 23, 0, "substring(...)")
        val readingMessage = "[$plugin] Reading internal file $filename"
        if (LogLevel.isEnabled(LogLevel.DEFAULT)) {
            AppLog.v(storageTag, readingMessage)
        }

        val internalFile = File(RemoteConfigStorage2.getRemoteConfigDir(plugin), filename)
        // A missing file and an empty file both end as null and never reach the decoder. For
        // example, a zero-byte file logs the loading, reading and failure lines.
        val withContext = if (!internalFile.exists()) {
            null
        } else {
            val text = internalFile.readText(charset = Charsets.UTF_8)
            text.takeIf { it.isNotEmpty() }
        }
        if (withContext != null) {
            val successTag = InternalFileLoader2::class.java.simpleName
            TagTrimmer.trim(successTag, 23, 0, "substring(...)")
            val successMessage = "[$plugin][RemoteConfigRepository] Successfully loaded internal file: $filename"
            if (LogLevel.isEnabled(LogLevel.DEFAULT)) {
                AppLog.i(successTag, successMessage)
            }
            // Here every Throwable, CancellationException included, is swallowed and leads to
            // null.
            try {
                val decoded = decoder.invoke(withContext)
                if (decoded != null) {
                    return decoded
                }
            } catch (ignored: Throwable) {
            }
        }
        val failureTag = InternalFileLoader2::class.java.simpleName
        TagTrimmer.trim(failureTag, 23, 0, "substring(...)")
        val failureMessage = "[$plugin][RemoteConfigRepository] Failed to load internal file: $filename"
        if (LogLevel.isEnabled(LogLevel.DEFAULT)) {
            AppLog.i(failureTag, failureMessage)
        }
        return null
    }

}
