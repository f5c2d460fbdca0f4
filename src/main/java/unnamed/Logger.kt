/*
 * Routes log calls by form. Plain message and tag forms go straight to Log2 with no check here.
 * The inline lambda forms read LogConfig.enabled first and build the message only when it is true.
 * The instance forms with a throwable fetch LoggerHolder.get() on every call. Until a plugin calls
 * setLogger, that is a TimberLogger created at SILENT level. When changing a form, keep its
 * target: the same method name can reach Log2 in one overload and the messenger's logger in
 * another.
 */
package unnamed

/**
 * The app's log under the name most screens use: its message forms hand on to [Log2] (the app's
 * sinks), as [Logger2]'s do; `get()` (and its other names) gives the same log, whose instance forms
 * (message and throwable) hand on to the messenger's logger ([LoggerHolder]).
 */
object Logger {
    /**
     * All four accessor names return the same object, so a caller may use any of them.
     */
    @JvmStatic fun get(): Logger = this
    @JvmStatic fun instance(): Logger = this
    @JvmStatic fun getLogger(): Logger = this
    @JvmStatic fun getInstance(): Logger = this

    // Message forms.
    @JvmStatic fun log(message: String) = Log2.logMessage(message)
    /**
     * A tagged log goes to Log2 at info level, not at debug level like the untagged form's name
     * suggests; log("Api", "ok") reaches logInfoTagged("Api", "ok").
     */
    @JvmStatic fun log(tag: String, message: String) = Log2.logInfoTagged(tag, message)
    @JvmStatic fun i(message: String) = Log2.logInfo(message)
    @JvmStatic fun info(message: String) = Log2.logInfo(message)
    @JvmStatic fun info(tag: String, message: String) = Log2.logInfoTagged(tag, message)
    @JvmStatic fun debug(message: String) = Log2.logDebug(message)
    @JvmStatic fun debug(tag: String, message: String) = Log2.logDebugTagged(tag, message)
    @JvmStatic fun d(tag: String, message: String) = Log2.logDebugTagged(tag, message)

    /** Lazy forms: the message is built only while logging is on. */
    inline fun d(message: () -> String) {
        // Because the function is inline, the lambda body is pasted into the caller, so when
        // logging is off the message string and any side effects in it never run.
        if (LogConfig.enabled) Log2.logDebug(message())
    }

    inline fun verbose(message: () -> String) {
        if (LogConfig.enabled) Log2.logVerbose(message())
    }

    inline fun i(message: () -> String) {
        if (LogConfig.enabled) Log2.logInfo(message())
    }

    inline fun info(message: () -> String) {
        if (LogConfig.enabled) Log2.logInfo(message())
    }

    inline fun e(message: () -> String) {
        if (LogConfig.enabled) Log2.logError(message())
    }

    inline fun e(t: Throwable?, message: () -> String) {
        // The throwable comes first here but is passed after the message to Log2; a null throwable
        // still logs the message.
        if (LogConfig.enabled) Log2.logErrorWithThrowable(message(), t)
    }
    @JvmStatic fun w(message: String) = Log2.logWarning(message)
    @JvmStatic fun w(tag: String, message: String) = Log2.logWarningTagged(tag, message)
    @JvmStatic fun w(message: String, t: Throwable?) = Log2.logWarningWithThrowable(message, t)
    @JvmStatic fun warn(message: String) = Log2.logWarning(message)
    @JvmStatic fun warning(message: String) = Log2.logWarning(message)
    @JvmStatic fun warning(message: String, t: Throwable?) = Log2.logWarningWithThrowable(message, t)
    @JvmStatic fun warnException(message: String, t: Throwable?) = Log2.logWarningWithThrowable(message, t)
    @JvmStatic fun e(message: String) = Log2.logError(message)
    /**
     * No tag is passed to Log2; the tag is joined straight to the message, so e("Api", "down")
     * logs the single line "Apidown" at error level.
     */
    @JvmStatic fun e(tag: String, message: String) = Log2.logError(tag + message)
    /**
     * Details are joined with one space at warning level, so a null details value yields "message
     * null".
     */
    @JvmStatic fun logWithDetails(message: String, details: Any?) = Log2.logWarning("$message $details")
    @JvmStatic fun logInfo(message: String) = Log2.logInfo(message)
    @JvmStatic fun logInfoTagged(tag: String, message: String) = Log2.logInfoTagged(tag, message)
    @JvmStatic fun logInfoWithThrowable(message: String, t: Throwable?) = Log2.logInfoWithThrowable(message, t)
    @JvmStatic fun logInfoThrowableSafe(message: String, t: Throwable?) = Log2.logInfoThrowableSafe(message, t)
    @JvmStatic fun logMessage(message: String) = Log2.logMessage(message)
    @JvmStatic fun logVerbose(message: String) = Log2.logVerbose(message)
    @JvmStatic fun logVerboseTagged(tag: String, message: String?) = Log2.logVerboseTagged(tag, message)
    @JvmStatic fun logDebug(message: String) = Log2.logDebug(message)
    @JvmStatic fun logDebug(tag: String, message: String?) = Log2.logDebugTagged(tag, message)
    @JvmStatic fun logDebugTagged(tag: String, message: String?) = Log2.logDebugTagged(tag, message)
    @JvmStatic fun logWarning(message: String) = Log2.logWarning(message)
    @JvmStatic fun logWarningTagged(tag: String, message: String?) = Log2.logWarningTagged(tag, message)
    @JvmStatic fun logWarningWithThrowable(message: String, t: Throwable?) = Log2.logWarningWithThrowable(message, t)
    @JvmStatic fun logWarningThrowable(throwable: Throwable) = Log2.logWarningThrowable(throwable)
    @JvmStatic fun logError(message: String) = Log2.logError(message)
    /**
     * Same joining as e(tag, message): the tag becomes the start of an untagged error line.
     */
    @JvmStatic fun logError(tag: String, message: String) = Log2.logError(tag + message)
    @JvmStatic fun logErrorWithThrowable(message: String, t: Throwable?) = Log2.logErrorWithThrowable(message, t)
    @JvmStatic fun logErrorThrowable(throwable: Throwable) = Log2.logErrorThrowable(throwable)

    /** WorkManager's log tag for [name]. */
    @JvmStatic fun tagWithPrefix(name: String): String = androidx.work.Logger.tagWithPrefix(name)

    // Instance forms (message, throwable): the messenger's logger.
    fun log(message: String?, t: Throwable?) = LoggerHolder.get().log(message, t)
    fun debug(message: String?, t: Throwable?) = LoggerHolder.get().debug(message, t)
    /**
     * Goes to the messenger logger's verboseIfEnabled, so that logger's own level decides whether
     * the line appears.
     */
    fun verbose(message: String, t: Throwable?) = LoggerHolder.get().verboseIfEnabled(message, t)
    fun debugIfEnabled(message: String, t: Throwable?) = LoggerHolder.get().debugIfEnabled(message, t)
    fun infoIfEnabled(message: String, t: Throwable?) = LoggerHolder.get().infoIfEnabled(message, t)
    @JvmStatic fun error(message: String? = null, throwable: Throwable? = null) = LoggerHolder.get().error(message, throwable)
}
