/*
 * A throwable whose stack trace is the caller-supplied array, not the captured one.
 */
package unnamed

class CustomStackTraceException(message: String, stackTrace: Array<StackTraceElement>) :
    Throwable(message) {
    init {
        setStackTrace(stackTrace)
    }
}
