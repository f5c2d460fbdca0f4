package unnamed

/** Invoked once when a channel is closed, with the cause (null for a normal close). */
typealias CloseHandler = (cause: Throwable?) -> Unit
