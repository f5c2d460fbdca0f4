package unnamed

/** Hands a deferred deep link to the listener that keeps it for the start (the core preferences' deep link). */
fun StringListener.handleDeeplink(link: String) = onString(link)
