package unnamed

/** Throws an IllegalStateException with [message] (kept out of line at the call sites). */
fun throwIllegalStateException(message: String): Nothing = throw IllegalStateException(message)
