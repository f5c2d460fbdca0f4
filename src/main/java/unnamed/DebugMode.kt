package unnamed

/** Whether debug logging is on: unless the code runs under unit tests (BuildFlags.DEBUG), like [DebugFlags]. */
object DebugMode {
    val isEnabled: Boolean
        get() = BuildFlags.DEBUG

    val enabled: Boolean
        get() = BuildFlags.DEBUG
}
