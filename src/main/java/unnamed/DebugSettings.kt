package unnamed

/**
 * Whether debug logging is on: unless the code runs under unit tests (BuildFlags.DEBUG).
 */
object DebugSettings {
    val enabled: Boolean
        get() = BuildFlags.DEBUG

    val isLoggingEnabled: Boolean
        get() = BuildFlags.DEBUG

    val loggingEnabled: Boolean
        get() = BuildFlags.DEBUG
}
