package unnamed

/**
 * The levels the app's log checks before it builds a message; each is on while logging is on
 * (see [LogConfig]).
 */
enum class LogLevel {
    VERBOSE,
    DEBUG,
    DEFAULT,
    INFO,
    WARNING;

    fun isEnabled(): Boolean = LogConfig.enabled

    companion object {
        val Info: LogLevel get() = INFO

        @JvmStatic
        fun isEnabled(level: LogLevel): Boolean = level.isEnabled()
    }
}
