package unnamed

/** Refuses an operation that the receiver does not support. */
fun failUnsupported(): Nothing = throw UnsupportedOperationException()
