package unnamed

/** Whether the events plugin writes its debug messages, see [logEvent]. */
val EVENTS_DEBUG: Boolean
    get() = BuildConfig.EVENTS_DEBUG_OUTPUT_ENABLED

/** An events debug message with its [prefix] ("[Events] ") under [tag]. */
fun logEvent(prefix: String, message: String?, tag: String) = DebugLogger.log(prefix, message, tag)
