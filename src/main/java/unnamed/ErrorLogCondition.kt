package unnamed

/** Logs a caught failure as an error: the prefix (such as "[craftsmen]") before the message, with its throwable. */
fun errorLogCondition(prefix: String, message: String, throwable: Throwable?) =
    Log2.logErrorWithThrowable(prefix + message, throwable)
