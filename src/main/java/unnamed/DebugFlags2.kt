package unnamed

/** Whether debug logging is on: unless the code runs under unit tests (BuildFlags.DEBUG), like [DebugFlags]. */
object DebugFlags2 {
    @JvmStatic
    fun isEnabled(): Boolean = BuildFlags.DEBUG
}
