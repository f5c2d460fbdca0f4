package unnamed

/**
 * Reports failures of the plugins to the log, handing on to Log2.
 */
object ErrorReporter {
    @JvmStatic
    fun reportError(message: String, error: Throwable?) = Log2.logErrorWithThrowable(message, error)

    @JvmStatic
    fun log(prefix: String, message: String?) = Log2.logInfo(prefix + message)
}
