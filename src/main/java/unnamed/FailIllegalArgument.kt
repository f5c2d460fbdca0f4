package unnamed

/** Refuses an invalid argument with [message]. */
fun failIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
