/*
 * Passes each message and exception to ErrorReporting's current reporter.
 */
package unnamed

class ExceptionLogger : (String, Exception) -> Unit {

    override fun invoke(message: String, exception: Exception) {
        ErrorReporting.reporterProvider.get().report(message, exception)
    }
}
