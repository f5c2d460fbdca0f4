/*
 * Sends a message and exception as a warning to TimberLogger's LogWriter.
 */
package unnamed

class ExceptionLogger2 : (String, Exception) -> Unit {
    override fun invoke(message: String, exception: Exception) {
        (TimberLogger.provider.get() as LogWriter).warn(message, exception)
    }
}
