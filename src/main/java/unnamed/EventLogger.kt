package unnamed

/**
 * Info messages of the plugins, with a prefix such as "[Events] " and an optional tag; hands on
 * to Log2.
 */
object EventLogger {
    @JvmStatic
    fun log(prefix: String, message: String?) = Log2.logInfo(prefix + message)

    /** [category] is the prefix, [action] the message and [name] the tag. */
    @JvmStatic
    fun log(category: String, action: String?, name: String) = Log2.logInfoTagged(name, category + action)
}
