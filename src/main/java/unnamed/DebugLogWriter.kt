package unnamed

/** Debug-level log of a plugin's message under a class's tag, handing on to the app's log ([Log2]). */
object DebugLogWriter {
    /** Logs [message] under [tag], marked with the plugin's [prefix] unless it already starts with it. */
    @JvmStatic
    fun write(prefix: String, message: String, tag: String) {
        Log2.logDebugTagged(tag, if (message.startsWith(prefix.trim())) message else prefix + message)
    }

    @JvmStatic
    fun log(prefix: String, message: String, tag: String) = write(prefix, message, tag)
}
