package unnamed

/** Logs [message] (as [Log2.logMessage]), for the callers that import it as a top-level function. */
fun logMessage(message: String) = Log2.logMessage(message)
