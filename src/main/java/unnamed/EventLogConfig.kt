package unnamed

/**
 * Whether the events plugin logs: unless the code runs under unit tests (BuildFlags.DEBUG).
 */
object EventLogConfig {
    val isEnabled: Boolean
        get() = BuildFlags.DEBUG
}
