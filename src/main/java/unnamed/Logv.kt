package unnamed

/** Logs [message] at verbose level with this string as the tag ([Log2.logVerboseTagged]). */
fun String.logv(message: String) = Log2.logVerboseTagged(this, message)
