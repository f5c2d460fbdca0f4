package unnamed

/**
 * Whether debug logging is on: unless the code runs under unit tests (BuildFlags.DEBUG).
 */
object DebugLogging {
    val enabled: Boolean
        get() = BuildFlags.DEBUG

    @JvmStatic
    fun isEnabled(): Boolean = enabled

    /** [enabled] under the property name Kotlin callers read. */
    val isEnabled: Boolean
        @JvmName("isEnabledFlag") get() = enabled
}
