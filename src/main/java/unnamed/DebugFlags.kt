package unnamed

/**
 * Whether debug output is on: unless the code runs under unit tests (BuildFlags.DEBUG).
 */
object DebugFlags {
    @JvmField
    val DEBUG: Boolean = BuildFlags.DEBUG

    val enabled: Boolean
        get() = BuildFlags.DEBUG

    val loggingEnabled: Boolean
        get() = BuildFlags.DEBUG

    @JvmStatic
    fun isEnabled(): Boolean = BuildFlags.DEBUG

    @JvmStatic
    fun isLoggingEnabled(): Boolean = BuildFlags.DEBUG
}
