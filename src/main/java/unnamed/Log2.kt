package unnamed

import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Sinks are held in a concurrent queue, so they can be added or removed while a message is being
 * sent out without breaking the loop.
 */
object Log2 {
    @JvmField
    val loggers: ConcurrentLinkedQueue<LogSink> = ConcurrentLinkedQueue()

    @JvmStatic
    fun logDebug(message: String) {
        // A sink gets a message only when its own level is at or below the message's level.
        loggers.forEach { logSink ->
            if (logSink.logger <= LogLevel2.DEBUG) {
                logSink.logMessage(message)
            }
        }
    }

    @JvmStatic
    fun logDebugTagged(
        tag: String,
        message: String?
    ) {
        // The tag is not handed to the sink here; a null message is sent as an empty string.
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
        // With no throwable, this falls back to the plain message path.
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

    /**
     * A null message becomes an empty string before it is logged.
     */
    @JvmStatic
    fun logInfoTaggedSafe(
        tag: String,
        message: String?
    ) {
        this.logInfoTagged(tag, message ?: "")
    }

    @JvmStatic
    fun logInfoThrowableSafe(
        message: String,
        t: Throwable?
    ) {
        logInfoWithThrowable(message, t)
    }

    /**
     * Logs the throwable with an empty message.
     */
    @JvmStatic
    fun logInfoThrowableOnly(
        t: Throwable
    ) {
        logInfoWithThrowable("", t)
    }

    @JvmStatic
    fun logError(message: String) {
        loggers.forEach { logSink ->
            if (logSink.logger <= LogLevel2.ERROR) {
                LogSinkDefaults.logErrorMessage(logSink, message)
            }
        }
    }

    @JvmStatic
    fun logErrorWithThrowable(
        message: String,
        t: Throwable?
    ) {
        // With no throwable, this falls back to the plain error path.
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
    fun logInfo(message: String) {
        loggers.forEach { logSink ->
            if (logSink.logger <= LogLevel2.INFO) {
                logSink.logDebug(message)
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
        t: Throwable?
    ) {
        // With no throwable, this falls back to plain logInfo.
        if (t == null) {
            logInfo(message);
        } else
            loggers.forEach { logSink ->
                if (logSink.logger <= LogLevel2.INFO) {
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
                logSink.logDetail(tag, message ?: "")
            }
        }
    }

    @JvmStatic
    fun logWarningWithThrowable(
        message: String,
        t: Throwable?
    ) {
        // With no throwable, this falls back to plain logWarning.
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
}
