package unnamed

/**
 * Logging contract. Tagged variants take the tag first, and cause variants take the message first.
 */
interface LogSink {
    fun logDebug(msg: String)

    fun logInfo(tag: String, msg: String)

    fun logWarning(msg: String)

    fun logErrorDetail(msg: String, throwable: Throwable)

    fun logThrowable(throwable: Throwable)

    fun logMessage(msg: String)

    fun logTagged(tag: String, msg: String)

    fun logErrorWithCause(msg: String, throwable: Throwable)

    fun logWarningWithCause(msg: String, throwable: Throwable)

    fun logDebugWithCause(msg: String, throwable: Throwable)

    fun logDetail(tag: String, msg: String)

    fun logException(throwable: Throwable)

    /**
     * Returns the underlying logger level object.
     */
    fun getLogger(): LogLevel2
}
