package unnamed

/** Writes a plugin's log line at info level, the plugin's prefix ("[craftsmen]", "[Events] ") before the message. */
object PrefixedLogger {
    @JvmStatic
    fun log(prefix: String, message: String) = Log2.logInfo(prefix + message)
}

/** [PrefixedLogger] under the name the events plug-in's cache cleaner logs by. */
typealias PrefixedLog = PrefixedLogger
