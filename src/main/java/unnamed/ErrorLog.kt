package unnamed

/**
 * Logs failures: a prefix such as "[craftsmen]", the message and the cause, handing on to Log2.
 */
object ErrorLog {
    @JvmStatic
    fun write(prefix: String, message: String) = Log2.logWarning(prefix + message)

    @JvmStatic
    fun write(prefix: String, message: String, error: Throwable?) = Log2.logWarningWithThrowable(prefix + message, error)

    @JvmStatic
    fun log(message: String, error: Throwable?) = Log2.logWarningWithThrowable(message, error)

    @JvmStatic
    fun log(prefix: String, message: String, error: Throwable?) = Log2.logWarningWithThrowable(prefix + message, error)

    @JvmStatic
    fun logError(prefix: String, message: String, error: Throwable?) = Log2.logErrorWithThrowable(prefix + message, error)

    @JvmStatic
    fun report(message: String, error: Throwable?) = Log2.logErrorWithThrowable(message, error)
}
