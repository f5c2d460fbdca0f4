package unnamed

/**
 * Debug messages of the plugins, with a prefix such as "[craftsmen]" and an optional tag; hands
 * on to Log2.
 */
object DebugLogger {
    @JvmStatic
    fun log(message: String) = Log2.logDebug(message)

    @JvmStatic
    fun log(prefix: String, message: String?) = Log2.logDebug(prefix + message)

    @JvmStatic
    fun log(prefix: String, message: String?, tag: String) = Log2.logDebugTagged(tag, prefix + message)
}
