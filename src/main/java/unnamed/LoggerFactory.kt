package unnamed

/** The messenger's global logger ([LoggerHolder]'s), under the factory name its callers use. */
object LoggerFactory {
    fun instance(): TimberLogger = LoggerHolder.get()

    fun logger(): TimberLogger = LoggerHolder.get()

    fun getLogger(): TimberLogger = LoggerHolder.get()

    /** The same logger for callers that take it from a provider. */
    val provider: javax.inject.Provider<TimberLogger> = javax.inject.Provider { LoggerHolder.get() }
}
