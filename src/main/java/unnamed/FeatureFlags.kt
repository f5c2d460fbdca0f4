package unnamed

/**
 * The flag is computed once, on first access, and never changes afterwards.
 */
object FeatureFlags {

    /**
     * Enabled in all environments except unit tests.
     */
    val enabled:Boolean = !UnitTestDetector.isRunningInTest()

    // The names the logging call sites read the flag under.
    val isEnabled: Boolean get() = enabled
    val isLoggingEnabled: Boolean get() = enabled
    val logEnabled: Boolean get() = enabled
    @JvmField val loggingEnabled: Boolean = enabled
    val isEventLogEnabled: Boolean get() = enabled
    val eventsEnabled: Boolean get() = enabled

    /** Whether [check] passes, asked only outside unit tests (where the device services it checks are absent). */
    fun isEnabled(check: () -> Boolean): Boolean = enabled && check()

    /** The system property [name] as a boolean ("true"/"false"), or [defaultValue] when unset or neither. */
    fun systemProp(name: String, defaultValue: Boolean): Boolean =
        System.getProperty(name)?.toBooleanStrictOrNull() ?: defaultValue

    /** [systemProp] under the name the coroutine dispatcher setup asks it by. */
    fun getFlag(name: String, default: Boolean): Boolean = systemProp(name, default)
}
