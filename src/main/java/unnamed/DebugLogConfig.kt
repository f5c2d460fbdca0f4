package unnamed

/** Whether debug logging is on: unless the code runs under unit tests (BuildFlags.DEBUG), like [DebugFlags]. */
object DebugLogConfig {
    val isEnabled: Boolean
        get() = BuildFlags.DEBUG
}
