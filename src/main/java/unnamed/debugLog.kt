package unnamed

/** Debug-level log of [message], handing on to the app's log ([Log2]). */
fun debugLog(message: String) = Log2.logDebug(message)

/** Debug-level log of a plugin's [message] under [tag] (see [DebugLogWriter]). */
fun debugLog(prefix: String, message: String, tag: String) = DebugLogWriter.write(prefix, message, tag)
