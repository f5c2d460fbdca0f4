package unnamed

import android.text.TextUtils
import android.util.Log
import androidx.compose.runtime.Composable
import java.net.UnknownHostException

/**
 * Thread-safe logging helpers that append a formatted throwable to the message.
 */
@Suppress("unused")
object ErrorLogger {

    @JvmField
    val lock = Any()

    /**
     * Walks the cause chain of the supplied throwable (when present) and appends either a
     * short note for an [UnknownHostException] or the formatted stack trace, indented by
     * two spaces.
     */
    @JvmStatic
    fun formatLogMessage(message: String?, t: Throwable?): String {
        val errorString: String? = t?.let {
            // The log methods call this while already holding the same lock; monitors are
            // reentrant, so the nested lock does not block.
            synchronized(lock) {
                var thr: Throwable? = it
                var isUnknownHostException = false
                // An UnknownHostException anywhere in the cause chain replaces the whole stack
                // trace with a short note.
                while (thr != null) {
                    if (thr is UnknownHostException) {
                        isUnknownHostException = true
                        break
                    }
                    thr = thr.cause
                }
                if (isUnknownHostException) "UnknownHostException (no network)"
                else Log.getStackTraceString(it).trim()
                    .replace("\t", "    ")
            }
        }
        // Without a throwable, or with an empty trace, the message is returned unchanged.
        return if (!TextUtils.isEmpty(errorString)) {
            val sb = java.lang.StringBuilder(message.orEmpty())
            // Tabs were already turned into four spaces, so a trace line "\tat X" ends up as "
            // at X" after the two-space indent.
            sb.append("\n  ").append(errorString!!.replace("\n", "\n  "))
                .append('\n')
            sb.toString()
        } else {
            message.orEmpty()
        }
    }

    @JvmStatic
    fun logDebug(tag: String?, message: String?) {
        synchronized(lock) {
            Log.d(tag, formatLogMessage(message, null))
        }
    }

    @JvmStatic
    fun logRemoteDebug(tag: String?, message: String?) {
        synchronized(lock) {
            Logger2.debug(tag.orEmpty(), formatLogMessage(message, null))
        }
    }

    @JvmStatic
    fun logRemoteDebugWithThrowable(tag: String?, message: String?, t: Throwable?) {
        synchronized(lock) {
            Logger2.debug(tag.orEmpty(), formatLogMessage(message, t))
        }
    }

    @JvmStatic
    fun logInfo(tag: String?, message: String?) {
        synchronized(lock) {
            Log.i(tag, formatLogMessage(message, null))
        }
    }

    @JvmStatic
    fun logRemoteError(tag: String?, message: String?) {
        synchronized(lock) {
            Logger2.error(tag.orEmpty(), formatLogMessage(message, null))
        }
    }

    @JvmStatic
    fun logRemoteErrorWithThrowable(tag: String?, message: String?, t: Throwable?) {
        synchronized(lock) {
            Logger2.error(tag.orEmpty(), formatLogMessage(message, t))
        }
    }

    /** Logs an error with its throwable under [tag] (as logTag). */
    @JvmStatic
    fun logError(tag: String?, message: String?, t: Throwable?) = logTag(tag, message, t)

    /** An error line without a throwable (the craftsmen filter chips' unknown chip type). */
    @JvmStatic
    fun logError(tag: String?, message: String?) = logTag(tag, message, null)

    /** An error line with its throwable: [prefix] (the plugin's "[Events] " marker) before [message], as EventLogger.log writes. */
    @JvmStatic
    fun log(prefix: String, message: String?, t: Throwable?) = Log2.logErrorWithThrowable(prefix + message, t)

    /** Logs a throwable alone, under its class name. */
    @JvmStatic
    fun logError(t: Throwable) = logTag(t.javaClass.simpleName, t.message, t)

    /** Logs an error with its throwable under [tag] (the device log only, as logDebug/logInfo). */
    @JvmStatic
    fun logTag(tag: String?, message: String?, t: Throwable?) {
        synchronized(lock) {
            Log.e(tag, formatLogMessage(message, t))
        }
    }
}

@Composable
fun PathLine(
    htmlText: String,
    body: ContentLambda?,
) {
    HtmlText(
        text = htmlText,
        style = LocalTypography.current.displayLarge,
    )
}
