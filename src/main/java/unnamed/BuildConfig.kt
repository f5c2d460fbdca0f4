package unnamed

/**
 * The core's build configuration: the debug flag, the core preferences' file and key, and the
 * core logging switch ([instance]) that the compiled callers read through it.
 */
object BuildConfig {
    @JvmField
    val DEBUG: Boolean = BuildFlags.DEBUG

    /** Whether the events plugin writes its debug output. */
    @JvmField
    val EVENTS_DEBUG_OUTPUT_ENABLED: Boolean = BuildFlags.DEBUG

    /** The file of the core shared preferences. */
    const val SHARED_PREFERENCES_NAME = "core_shared_preferences"

    /** The core shared preferences' key: its first 16 bytes are the AES key of the stored values. */
    const val ENCRYPTED_SHARED_PREFERENCE_KEY = "core_shared_preferences_key"

    val instance: CoreLoggingConfig get() = CoreLoggingConfig

    fun isCoreLoggingEnabled(config: CoreLoggingConfig): Boolean = config.isCoreLoggingEnabled()
}
