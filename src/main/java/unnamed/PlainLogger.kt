package unnamed

/** Writes a plain info line (its tag written into the message) to the app's log. */
object PlainLogger {
    fun log(message: String) = Log2.logInfo(message)
}
