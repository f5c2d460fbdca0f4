package unnamed

/** Whether the events plugin writes its debug messages, see [logEvent]. */
val EVENTS_DEBUG: Boolean
    get() = BuildConfig.EVENTS_DEBUG_OUTPUT_ENABLED

/** An events debug message with its [prefix] ("[Events] ") under [tag]. */
fun logEvent(prefix: String, message: String?, tag: String) = DebugLogger.log(prefix, message, tag)

/** An events debug message with its [prefix], without a tag (the events quote screen's reservation and refresh logs). */
fun logEvent(prefix: String, message: String?) = DebugLogger.log(prefix, message)

/** [EVENTS_DEBUG] under the name the messenger fragment and the file upload read it by. */
object EventsDebug {
    @JvmStatic
    val enabled: Boolean
        get() = EVENTS_DEBUG
}
