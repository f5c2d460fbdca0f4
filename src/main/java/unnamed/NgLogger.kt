package unnamed

/** The messenger's logger (LoggerHolder) in the form the mover plugin configures it. */
object NgLogger {
    /** The levels the mover plugin picks. */
    object LogLevel {
        @JvmField val VERBOSE = LoggerHolder.LogLevel2.VERBOSE
        @JvmField val SILENT = LoggerHolder.LogLevel2.SILENT
    }

    /** Makes [logger] the one the messenger logs through. */
    @JvmStatic
    fun configure(logger: TimberLogger) = LoggerHolder.setLogger(logger)
}

/** The mover plugin's messenger logger: logs through Timber from [level] upwards. */
class NgLoggerConfig(level: LoggerHolder.LogLevel2) : TimberLogger(level)
