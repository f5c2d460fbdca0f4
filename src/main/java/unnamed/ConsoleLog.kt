package unnamed

/** Debug log lines with a prefix tag ([Log2.logDebugTagged]), as the network and draft code write them. */
object ConsoleLog {
    @JvmStatic
    fun log(tag: String, message: String) = Log2.logDebugTagged(tag, message)
}
