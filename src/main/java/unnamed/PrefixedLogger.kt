package unnamed

/** Writes a plugin's log line at info level, the plugin's prefix ("[craftsmen]", "[Events] ") before the message. */
object PrefixedLogger {
    @JvmStatic
    fun log(prefix: String, message: String) = Log2.logInfo(prefix + message)
}
