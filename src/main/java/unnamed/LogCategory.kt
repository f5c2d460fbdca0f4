package unnamed

/** The log categories that can be switched on and off; CORE follows the core logging switch. */
enum class LogCategory {
    CORE;

    companion object {
        @JvmStatic
        fun isEnabled(category: LogCategory): Boolean = when (category) {
            CORE -> CoreLoggingConfig.isCoreLoggingEnabled()
        }
    }
}
