package unnamed

/** Error-level log of [message], handing on to the app's log ([Log2]). */
fun errorLog(message: String) = Log2.logError(message)
