package unnamed

/**
 * The debug switches of a build: logging and debug-only behaviour are on unless the code runs
 * under unit tests (BuildFlags.DEBUG).
 */
object DebugConfig {
    val enabled: Boolean
        get() = BuildFlags.DEBUG

    val isLoggingEnabled: Boolean
        get() = BuildFlags.DEBUG

    val isDebug: Boolean
        get() = BuildFlags.DEBUG
}
