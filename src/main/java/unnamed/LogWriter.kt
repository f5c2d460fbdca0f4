package unnamed

/** Writes warnings and tagged messages to the app's log ([Log2]); the companion is the app's writer. */
interface LogWriter {
    fun warn(message: String, t: Throwable?)

    fun write(tag: String, message: String)

    companion object : LogWriter {
        override fun warn(message: String, t: Throwable?) = Log2.logWarningWithThrowable(message, t)

        override fun write(tag: String, message: String) = Log2.logInfoTagged(tag, message)
    }
}
