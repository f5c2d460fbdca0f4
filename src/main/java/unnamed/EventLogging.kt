package unnamed

/** Whether debug logging is on: unless the code runs under unit tests (BuildFlags.DEBUG), like [DebugFlags]. */
object EventLogging {
    val enabled: Boolean
        get() = BuildFlags.DEBUG
}
