package unnamed

/** The app log ([Log2]) in the forms the events plugin's cache jobs call it. */
object CustomerLog {
    fun logInfo(message: String) = Log2.logInfo(message)

    fun logWarning(message: String) = Log2.logWarning(message)

    fun logWarningThrowable(message: String, throwable: Throwable?) = Log2.logWarningWithThrowable(message, throwable)
}
