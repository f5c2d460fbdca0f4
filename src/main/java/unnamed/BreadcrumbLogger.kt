/*
 * Sends both debug and error calls to error-level logging, so debug messages are logged at error
 * level too. The two methods share the same branching logic.
 */
package unnamed

class BreadcrumbLogger(level: LogLevel2) : TimberLogger(level) {

    override fun debug(message: String?, ex: Throwable?) {
        // Nothing is logged when the throwable is null and the message is null or empty.
        if (ex != null || !message.isNullOrEmpty()) {
            // A throwable with a null or empty message gets a fixed label.
            if (ex != null && message.isNullOrEmpty()) {
                logErrorWithThrowable("messenger breadcrumb", ex)
            } else if (ex != null && message.isNotNullOrEmpty()) {
                // A throwable with a non-empty message keeps that message as its label.
                logErrorWithThrowable(message, ex)
            } else if (ex == null && message.isNotNullOrEmpty()) {
                // A message with no throwable goes to the plain error call.
                logError(message)
            }
        }
    }

    /**
     * Same branching as debug, so a change in one should also be made in the other.
     */
    override fun error(message: String?, ex: Throwable?) {
        if (ex != null || !message.isNullOrEmpty()) {
            if (ex != null && message.isNullOrEmpty()) {
                logErrorWithThrowable("messenger breadcrumb", ex)
            } else if (ex != null && message.isNotNullOrEmpty()) {
                logErrorWithThrowable(message, ex)
            } else if (ex == null && message.isNotNullOrEmpty()) {
                logError(message)
            }
        }
    }

    /** The messenger's breadcrumbs written straight to the app log. */
    companion object {
        /**
         * These helpers go straight to Log2 and bypass the level given to the constructor.
         */
        fun logInfo(message: String) = Log2.logInfo(message)

        fun logWarning(message: String) = Log2.logWarning(message)

        fun logInfoWithThrowable(msg: String, tr: Throwable?) = Log2.logInfoWithThrowable(msg, tr)
    }
}
