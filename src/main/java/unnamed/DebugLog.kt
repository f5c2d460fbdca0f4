package unnamed

/**
 * Debug logging: on unless the code runs under unit tests (BuildFlags.DEBUG). Each call hands on
 * to Log2's sinks.
 */
object DebugLog {
    val enabled: Boolean
        get() = BuildFlags.DEBUG

    @JvmStatic
    fun isEnabled(): Boolean = enabled

    @JvmStatic
    fun log(message: String) = Log2.logInfo(message)

    /** The prefix, such as "[craftsmen]", goes before the message. */
    @JvmStatic
    fun log(prefix: String, message: String?) = Log2.logInfo(prefix + message)

    /** A failure that was caught: the message and its throwable. */
    @JvmStatic
    fun log(message: String, throwable: Throwable?) = Log2.logInfoWithThrowable(message, throwable)

    @JvmStatic
    fun logInfoWithThrowable(message: String, throwable: Throwable?) = Log2.logInfoWithThrowable(message, throwable)

    @JvmStatic
    fun logWarningWithThrowable(message: String, throwable: Throwable?) = Log2.logWarningWithThrowable(message, throwable)

    /** A state the code should never reach (a missing callback and the like), logged as an error. */
    @JvmStatic
    fun report(message: String) = Log2.logError(message)

    @JvmStatic
    fun write(message: String) = Log2.logInfo(message)

    @JvmStatic
    fun logDebug(message: String) = Log2.logDebug(message)

    @JvmStatic
    fun debug(prefix: String, message: String?) = Log2.logDebug(prefix + message)

    @JvmStatic
    fun d(tag: String, message: String?) = Log2.logDebugTagged(tag, message)

    @JvmStatic
    fun v(message: String) = Log2.logVerbose(message)

    @JvmStatic
    fun error(tag: String, message: String) = Log2.logError("$tag: $message")
}
