package unnamed

/** A debug trace line with its exception ([Log2.logDebugThrowable]). */
fun traceWithException(message: String, t: Throwable?) = Log2.logDebugThrowable(message, t)
