package unnamed

/** A debug message with the tag prefixed to it (the debug branch of the messenger's log tree). */
object PrefixedMessage {
    fun log(prefix: String, message: String?) = AppLog.debug("$prefix$message")
}
