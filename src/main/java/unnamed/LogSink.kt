package unnamed

/**
 * Logging contract. Tagged variants take the tag first, and cause variants take the message first.
 */
interface LogSink {
    fun logDebug(msg: String)

    fun logInfo(tag: String?, msg: String)

    fun logWarning(msg: String)

    fun logErrorDetail(msg: String, throwable: Throwable)

    fun logThrowable(throwable: Throwable)

    fun logMessage(msg: String)

    fun logTagged(tag: String?, msg: String)

    fun logErrorWithCause(msg: String, throwable: Throwable)

    fun logWarningWithCause(msg: String, throwable: Throwable)

    fun logDebugWithCause(msg: String, throwable: Throwable)

    fun logDetail(tag: String?, msg: String)

    fun logException(throwable: Throwable)

    /**
     * The sink's level: it gets the messages at or above it.
     */
    val logger: LogLevel2

    companion object {
        /** Writes a prefixed message under [tag] to the app's log ([Log2]). */
        @JvmStatic
        fun write(prefix: String, message: String?, tag: String) = Log2.logInfoTagged(tag, prefix + message)
    }
}

/** The untagged error and warning of a sink: its tagged forms without a tag. */
object LogSinkDefaults {
    @JvmStatic
    fun logErrorMessage(sink: LogSink, message: String) = sink.logTagged(null, message)

    @JvmStatic
    fun logWarningMessage(sink: LogSink, message: String) = sink.logDetail(null, message)
}
