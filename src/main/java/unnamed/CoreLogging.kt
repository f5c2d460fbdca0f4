package unnamed

/** Whether the core logs: the core logging switch of [CoreLoggingConfig]. */
object CoreLogging {
    val instance: CoreLoggingConfig get() = CoreLoggingConfig

    fun isEnabled(): Boolean = CoreLoggingConfig.isCoreLoggingEnabled()

    fun isEnabled(config: CoreLoggingConfig): Boolean = config.isCoreLoggingEnabled()
}
