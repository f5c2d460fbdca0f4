package unnamed

/** A plugin's log lines, the plugin's prefix ("[Events] ") before the message: log at info level, warn at warning level. */
object PrefixLogger {
    @JvmStatic
    fun log(prefix: String, message: String) = Log2.logInfo(prefix + message)

    @JvmStatic
    fun warn(prefix: String, message: String) = Log2.logWarning(prefix + message)
}
