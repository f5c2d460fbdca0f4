/*
 * Reports a message and exception by logging them as a warning.
 */
package unnamed

/**
 * Error reporter
 */
class ErrorReporter2 : (String, Exception) -> Unit {
    override fun invoke(message: String, exception: Exception) {
        Log.logger().logWarning(message, exception)
    }
}
