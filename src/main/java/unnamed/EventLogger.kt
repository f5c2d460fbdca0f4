package unnamed

/**
 * Info messages of the plugins, with a prefix such as "[Events] " and an optional tag; hands on
 * to Log2.
 */
object EventLogger {
    @JvmStatic
    fun log(prefix: String, message: String?) = Log2.logInfo(prefix + message)

    @JvmStatic
    fun log(prefix: String, message: String?, tag: String) = Log2.logInfoTagged(tag, prefix + message)
}
