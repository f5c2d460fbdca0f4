package unnamed

/** Writes a warning to the app's log, the prefix in front of the message. */
object WarnLogger {
    @JvmStatic
    fun log(prefix: String, message: String) = Log2.logWarning(prefix + message)

    /** A warning line without a prefix. */
    @JvmStatic
    fun log(message: String) = Log2.logWarning(message)
}

/** The warning log under the name the plugins use. */
typealias WarningLogger = WarnLogger
