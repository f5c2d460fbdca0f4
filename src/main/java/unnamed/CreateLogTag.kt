package unnamed

/** The log tag of [owner]: its class's simple name without the anonymous-class suffix ([logTag]). */
fun createLogTag(owner: Any): String = logTag(owner)
