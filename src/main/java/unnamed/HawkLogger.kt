package unnamed

/** The global logger's provider under the name the messenger's URL click handler reads it by ([LoggerFactory.provider]). */
object HawkLogger {
    val loggerSource: javax.inject.Provider<TimberLogger> get() = LoggerFactory.provider
}
