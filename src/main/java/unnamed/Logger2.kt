/*
 * Offers two paths to the log. The message forms hand off to Log2. The tag-first forms call
 * android.util.Log directly, so they skip Log2 and whatever it does with the line. Overloads of
 * one name can take different paths depending only on their argument count or types. So a change
 * to an argument list can silently move a call between Log2 and logcat. Tag-first calls also reach
 * logcat directly, whatever LogConfig.enabled holds.
 */
package unnamed

import android.util.Log
import io.sentry.SentryLevel

/**
 * The app's log under another name: the message forms hand on to [Log2] (its sinks); the
 * tag-first forms of the platform's log (tag, message) hand on to android.util.Log.
 */
object Logger2 {
    /** Whether log lines are written ([LogConfig.enabled]), as the callers' guards read it. */
    @JvmStatic val enabled: Boolean get() = LogConfig.enabled

    /** The debug build flag ([BuildFlags.DEBUG]) under the name the callers' guards read. */
    @JvmStatic val DEBUG: Boolean get() = BuildFlags.DEBUG

    @JvmStatic fun logInfo(message: String) = Log2.logInfo(message)
    @JvmStatic fun logInfoTagged(tag: String, message: String) = Log2.logInfoTagged(tag, message)
    @JvmStatic fun logInfoTaggedSafe(tag: String, message: String?) = Log2.logInfoTaggedSafe(tag, message)
    @JvmStatic fun logInfoWithThrowable(message: String, t: Throwable?) = Log2.logInfoWithThrowable(message, t)
    @JvmStatic fun infoWithThrowable(message: String, t: Throwable?) = Log2.logInfoWithThrowable(message, t)
    @JvmStatic fun logInfoThrowableSafe(message: String, throwable: Throwable?) = Log2.logInfoThrowableSafe(message, throwable)
    @JvmStatic fun logInfoThrowableOnly(throwable: Throwable) = Log2.logInfoThrowableOnly(throwable)
    @JvmStatic fun logMessage(message: String) = Log2.logMessage(message)
    @JvmStatic fun log(message: String) = Log2.logMessage(message)
    @JvmStatic fun logVerbose(message: String) = Log2.logVerbose(message)
    @JvmStatic fun logVerboseTagged(tag: String, message: String?) = Log2.logVerboseTagged(tag, message)
    @JvmStatic fun logDebug(message: String) = Log2.logDebug(message)
    @JvmStatic fun logDebug(tag: String, message: String?) = Log2.logDebugTagged(tag, message)
    @JvmStatic fun logDebugTagged(tag: String, message: String?) = Log2.logDebugTagged(tag, message)
    @JvmStatic fun logWarning(message: String) = Log2.logWarning(message)
    /**
     * A second String argument selects this overload, which writes straight to logcat;
     * logWarning("x", null) instead resolves to the Throwable? overload further down, which goes
     * through Log2.
     */
    @JvmStatic fun logWarning(tag: String, message: String) { Log.w(tag, message) }
    @JvmStatic fun logWarningWithThrowable(message: String, throwable: Throwable?) = Log2.logWarningWithThrowable(message, throwable)
    @JvmStatic fun logWarningThrowable(throwable: Throwable) = Log2.logWarningThrowable(throwable)
    @JvmStatic fun logError(message: String) = Log2.logError(message)
    @JvmStatic fun logError(message: String, t: Throwable?) = Log2.logErrorWithThrowable(message, t)
    /**
     * The three-argument form bypasses Log2 and writes the tag to logcat, while the two-argument
     * logError just above goes to Log2 with no tag.
     */
    @JvmStatic fun logError(tag: String, message: String, t: Throwable?) { Log.e(tag, message, t) }
    @JvmStatic fun logErrorWithThrowable(message: String, t: Throwable?) = Log2.logErrorWithThrowable(message, t)
    @JvmStatic fun logErrorThrowable(throwable: Throwable) = Log2.logErrorThrowable(throwable)
    @JvmStatic fun reportError(message: String, t: Throwable?) = Log2.logErrorWithThrowable(message, t)
    /**
     * The tag is folded into the message in brackets at warning level; tag "Sync" and message
     * "failed" give "[Sync] failed" with the throwable attached.
     */
    @JvmStatic fun logWithThrowable(tag: String, message: String, t: Throwable?) = Log2.logWarningWithThrowable("[$tag] $message", t)

    /**
     * Despite its generic name, this overload always writes at warning level to logcat.
     */
    @JvmStatic fun log(tag: String, message: String, t: Throwable?) { Log.w(tag, message, t) }
    /**
     * Maps Sentry levels onto logcat priorities: DEBUG, INFO and WARNING map to their own level,
     * and every other level (ERROR, FATAL) falls to error.
     */
    @JvmStatic fun log(tag: String, level: SentryLevel, message: String?, t: Throwable?) {
        when (level) {
            SentryLevel.DEBUG -> Log.d(tag, message, t)
            SentryLevel.INFO -> Log.i(tag, message, t)
            SentryLevel.WARNING -> Log.w(tag, message, t)
            else -> Log.e(tag, message, t)
        }
    }

    /**
     * Tag-first debug goes to logcat, whereas d(tag, message) below goes through Log2's tagged
     * debug.
     */
    @JvmStatic fun debug(tag: String, message: String) { Log.d(tag, message) }
    /** A debug line without a tag, to the app's log. */
    @JvmStatic fun debug(message: String) = Log2.logDebug(message)
    @JvmStatic fun info(tag: String, message: String) { Log.i(tag, message) }
    @JvmStatic fun warn(tag: String, message: String) { Log.w(tag, message) }
    @JvmStatic fun error(tag: String, message: String) { Log.e(tag, message) }
    @JvmStatic fun e(tag: String, message: String) { Log.e(tag, message) }

    // Short forms of the app's log (under the name Log): a message, or a tag and a message.
    @JvmStatic fun v(message: String) = Log2.logVerbose(message)
    /**
     * The one-argument and two-argument forms of i both go to Log2, untagged and tagged
     * respectively.
     */
    @JvmStatic fun i(message: String) = Log2.logInfo(message)
    @JvmStatic fun i(tag: String, message: String) = Log2.logInfoTagged(tag, message)
    @JvmStatic fun d(tag: String, message: String) = Log2.logDebugTagged(tag, message)
    @JvmStatic fun w(message: String) = Log2.logWarning(message)
    @JvmStatic fun e(message: String, t: Throwable?) = Log2.logErrorWithThrowable(message, t)
    @JvmStatic fun logWarning(message: String, t: Throwable?) = Log2.logWarningWithThrowable(message, t)
    /**
     * Returns the object itself for callers that fetch the logger before logging.
     */
    @JvmStatic fun logger(): Logger2 = this
}
