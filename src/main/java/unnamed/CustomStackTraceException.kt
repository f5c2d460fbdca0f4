package unnamed

/**
 * Throwable whose stack trace is the one passed in, not its own.
 */
class CustomStackTraceException(title: String, stacktrace: Array<StackTraceElement>) :
    Throwable(title) {
    init {
        setStackTrace(stacktrace)
    }
}
