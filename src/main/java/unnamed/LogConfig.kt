package unnamed

/**
 * The app's logging switch: logs are written unless the code runs under unit tests
 * (BuildFlags.DEBUG). Callers check it, as `LogConfig.isEnabled(LogConfig.DEFAULT)`, `LogConfig.isEnabled()` or
 * `LogConfig.enabled`, before they build a log message.
 */
object LogConfig {
    val INSTANCE: LogConfig get() = this

    val DEFAULT: LogConfig get() = this
    val current: LogConfig get() = this
    val core: LogConfig get() = this
    val CORE: LogConfig get() = this

    val enabled: Boolean get() = BuildFlags.DEBUG
    val isEnabled: Boolean get() = enabled
    val loggingEnabled: Boolean get() = enabled
    val isLoggingEnabled: Boolean get() = enabled

    @JvmStatic
    fun isEnabled(config: LogConfig = this): Boolean = config.enabled

    @JvmStatic
    fun isLoggable(config: LogConfig): Boolean = config.enabled
}
