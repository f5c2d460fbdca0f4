/*
 * Process-wide logging front end that passes each call to every registered LogSink whose threshold
 * admits the call's level. Each level has plain, tagged and throwable forms. The throwable forms
 * fall back to the plain form when the throwable is null, and the nullable-message forms send null
 * as an empty string. Most of the short names near the end only forward to these level methods.
 */
package unnamed

import java.util.concurrent.ConcurrentLinkedQueue

object Log2 {
    /**
     * Registered sinks. Iterating a ConcurrentLinkedQueue does not throw if sinks are added or
     * removed during the loop, but a call already in progress may or may not see that change.
     */
    @JvmField
    val loggers: ConcurrentLinkedQueue<LogSink> = ConcurrentLinkedQueue()

    @JvmStatic
    fun logDebug(message: String) {
        // A sink receives the message only when its logger value compares at or below DEBUG. Every
        // method here makes the same check against its own level.
        loggers.forEach { logSink ->
            if (logSink.logger <= LogLevel2.DEBUG) {
                logSink.logMessage(message)
            }
        }
    }

    /** [logDebugTagged] in the two-argument form its callers use. */
    @JvmStatic
    fun logDebug(tag: String, message: String?) = logDebugTagged(tag, message)

    @JvmStatic
    fun logDebugTagged(
        tag: String,
        message: String?
    ) {
        // The tag is not passed to the sink here; only the message reaches it, with null sent as
        // an empty string.
        loggers.forEach { logSink ->
            if (logSink.logger <= LogLevel2.DEBUG) {
                logSink.logMessage(message ?: "")
            }
        }
    }

    @JvmStatic
    fun logDebugThrowable(
        message: String,
        t: Throwable?
    ) {
        // With no throwable this becomes a plain logDebug, so sinks are never handed a null cause.
        if (t == null) {
            logDebug(message)
        } else
            loggers.forEach { logSink ->
                if (logSink.logger <= LogLevel2.DEBUG) {
                    logSink.logDebugWithCause(message, t)
                }
            }
    }

    @JvmStatic
    fun logMessage(message: String) {
        this.logInfo(message)
    }

    @JvmStatic
    fun logInfoTaggedSafe(
        tag: String,
        message: String?
    ) {
        // A null message is replaced with an empty string before it reaches logInfoTagged, which
        // takes only non-null messages.
        this.logInfoTagged(tag, message ?: "")
    }

    @JvmStatic
    fun logInfoThrowableSafe(
        message: String,
        t: Throwable?
    ) {
        logInfoWithThrowable(message, t)
    }

    @JvmStatic
    fun logInfoThrowableOnly(
        t: Throwable
    ) {
        // Logs the throwable with an empty message at the info level.
        logInfoWithThrowable("", t)
    }

    @JvmStatic
    fun logError(message: String) {
        loggers.forEach { logSink ->
            if (logSink.logger <= LogLevel2.ERROR) {
                // The error message goes through LogSinkDefaults rather than through a method
                // called on the sink.
                LogSinkDefaults.logErrorMessage(logSink, message)
            }
        }
    }

    @JvmStatic
    fun logErrorWithThrowable(
        message: String,
        t: Throwable?
    ) {
        // A null throwable falls back to logError, which sends the message alone.
        if (t == null) {
            logError(message)
        } else
            loggers.forEach { logSink ->
                if (logSink.logger <= LogLevel2.ERROR) {
                    logSink.logErrorDetail(message, t)
                }
            }
    }

    @JvmStatic
    fun logErrorThrowable(
        throwable: Throwable
    ) {
        loggers.forEach { logSink ->
            if (logSink.logger <= LogLevel2.ERROR) {
                logSink.logException(throwable)
            }
        }
    }

    @JvmStatic
    fun logInfo(msg: String) {
        loggers.forEach { logSink ->
            if (logSink.logger <= LogLevel2.INFO) {
                logSink.logDebug(msg)
            }
        }
    }

    @JvmStatic
    fun logInfoTagged(
        tag: String,
        message: String
    ) {
        loggers.forEach { logSink ->
            if (logSink.logger <= LogLevel2.INFO) {
                logSink.logInfo(tag, message)
            }
        }
    }

    @JvmStatic
    fun logInfoWithThrowable(
        message: String,
        throwable: Throwable?
    ) {
        val t = throwable
        if (t == null) {
            logInfo(message);
        } else
            loggers.forEach { logSink ->
                if (logSink.logger <= LogLevel2.INFO) {
                    // With a throwable present, each admitted sink receives both the message and
                    // the cause in one call.
                    logSink.logErrorWithCause(message, t)
                }
            }
    }

    @JvmStatic
    fun logVerbose(message: String) {
        loggers.forEach { logSink ->
            if (logSink.logger <= LogLevel2.VERBOSE) {
                logSink.logWarning(message)
            }
        }
    }

    @JvmStatic
    fun logVerboseTagged(
        tag: String,
        message: String?
    ) {
        loggers.forEach { logSink ->
            if (logSink.logger <= LogLevel2.VERBOSE) {
                // The tag is dropped here too, and a null message becomes empty.
                logSink.logWarning(message ?: "")
            }
        }
    }

    @JvmStatic
    fun logWarning(message: String) {
        loggers.forEach { logSink ->
            if (logSink.logger <= LogLevel2.WARNING) {
                LogSinkDefaults.logWarningMessage(logSink, message)
            }
        }
    }

    @JvmStatic
    fun logWarningTagged(
        tag: String,
        message: String?
    ) {
        loggers.forEach { logSink ->
            if (logSink.logger <= LogLevel2.WARNING) {
                // This form and logInfoTagged pass the tag on to the sink, unlike the debug and
                // verbose tagged forms.
                logSink.logDetail(tag, message ?: "")
            }
        }
    }

    @JvmStatic
    fun logWarningWithThrowable(
        message: String,
        throwable: Throwable?
    ) {
        val t = throwable
        if (t == null) {
            logWarning(message)
        } else
            loggers.forEach { logSink ->
                if (logSink.logger <= LogLevel2.WARNING) {
                    logSink.logWarningWithCause(message, t)
                }
            }
    }

    @JvmStatic
    fun logWarningThrowable(
        throwable: Throwable
    ) {
        loggers.forEach { logSink ->
            if (logSink.logger <= LogLevel2.WARNING) {
                logSink.logThrowable(throwable)
            }
        }
    }

    /** Whether logging is switched on (the same switch as [LogConfig]). */
    @JvmStatic
    val enabled: Boolean
        get() = LogConfig.enabled

    /** This log itself, for callers that fetch the logger first. */
    @JvmStatic
    fun logger(): Log2 = this

    /**
     * The tag-then-message overloads here and below all end in logInfoTagged.
     */
    @JvmStatic
    fun logInfo(tag: String, msg: String) = logInfoTagged(tag, msg)

    /**
     * Called with a throwable alone, logError and logException both reach logErrorThrowable, with
     * no message.
     */
    @JvmStatic
    fun logError(throwable: Throwable) = logErrorThrowable(throwable)

    @JvmStatic
    fun logError(message: String, t: Throwable?) = logErrorWithThrowable(message, t)

    @JvmStatic
    fun logException(throwable: Throwable) = logErrorThrowable(throwable)

    @JvmStatic
    fun log(message: String) = logInfo(message)

    @JvmStatic
    fun log(tag: String, message: String) = logInfoTagged(tag, message)

    @JvmStatic
    fun logWithTag(tag: String, message: String) = logInfoTagged(tag, message)

    @JvmStatic
    fun logTagged(tag: String, message: String) = logInfoTagged(tag, message)

    /**
     * Both of these names forward unchanged to logWarningWithThrowable.
     */
    @JvmStatic
    fun logW(message: String, t: Throwable?) = logWarningWithThrowable(message, t)

    @JvmStatic
    fun logWarningPrivate(message: String, t: Throwable?) = logWarningWithThrowable(message, t)

    @JvmStatic
    fun warnIfDebug(message: String, t: Throwable?) {
        // Logs only when BuildFlags.DEBUG is true; otherwise the call does nothing.
        if (BuildFlags.DEBUG) logWarningWithThrowable(message, t)
    }

    /**
     * The one-letter and word aliases from here down forward to the level method matching their
     * name, with the same arguments.
     */
    @JvmStatic
    fun d(message: String) = logDebug(message)

    @JvmStatic
    fun debug(message: String) = logDebug(message)

    @JvmStatic
    fun debug(tag: String, message: String) = logDebugTagged(tag, message)

    @JvmStatic
    fun i(message: String) = logInfo(message)

    @JvmStatic
    fun info(message: String) = logInfo(message)

    @JvmStatic
    fun v(message: String) = logVerbose(message)

    @JvmStatic
    fun verbose(message: String) = logVerbose(message)

    @JvmStatic
    fun w(message: String) = logWarning(message)

    @JvmStatic
    fun warning(message: String) = logWarning(message)

    @JvmStatic
    fun warn(message: String) = logWarning(message)

    @JvmStatic
    fun warning(message: String, t: Throwable?) = logWarningWithThrowable(message, t)

    @JvmStatic
    fun e(throwable: Throwable) = logErrorThrowable(throwable)

    @JvmStatic
    fun error(message: String) = logError(message)

    @JvmStatic
    fun error(message: String, t: Throwable?) = logErrorWithThrowable(message, t)
}

/** The log's info form with a throwable, called as a top-level function. */
fun logInfoThrowableSafe(message: String, t: Throwable?) = Log2.logInfoThrowableSafe(message, t)

/** The receiver is the message. */
@JvmName("logInfoThrowableSafeOn")
fun String.logInfoThrowableSafe(t: Throwable?) = Log2.logInfoThrowableSafe(this, t)

/**
 * Extension form: logs the receiver at the info level with an empty message.
 */
fun Throwable.logInfoThrowableOnly() = Log2.logInfoThrowableOnly(this)

/** A failure that should never happen: logged as an error with its cause. */
fun wtf(message: String, t: Throwable?) = Log2.logErrorWithThrowable(message, t)
