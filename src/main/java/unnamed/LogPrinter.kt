package unnamed

/** Prints log lines to the app's log (Log2), tagged or with a throwable. */
object LogPrinter {
    fun info(tag: String, message: String) = Log2.logInfoTagged(tag, message)

    fun print(tag: String, message: String) = Log2.logInfoTagged(tag, message)

    fun error(message: String, throwable: Throwable?) = Log2.logError(message, throwable)
}
