package unnamed

/**
 * Debug messages of the events plugin, with a prefix and a tag; on unless the code runs under unit
 * tests. Hands on to Log2.
 */
object EventLog {
    val enabled: Boolean
        get() = BuildFlags.DEBUG

    @JvmStatic
    fun debug(prefix: String, message: String?, tag: String) = Log2.logDebugTagged(tag, prefix + message)
}
