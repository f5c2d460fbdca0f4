package unnamed

/** The messenger's logger (LoggerHolder) in the form the lessons plugin plants it. */
interface OptPassword {
    /** The levels the lessons plugin picks. */
    object LogLevel2 {
        @JvmField val VERBOSE = LoggerHolder.LogLevel2.VERBOSE
        @JvmField val SILENT = LoggerHolder.LogLevel2.SILENT
    }

    companion object {
        /** Makes [logger] the one the messenger logs through. */
        @JvmStatic
        fun plant(logger: TimberLogger) = LoggerHolder.setLogger(logger)
    }
}
