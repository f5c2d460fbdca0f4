package unnamed

import timber.log.Timber

/**
 * The messenger's logger: messages and throwables at four levels, and the one logger the
 * messenger's classes log through (set by the plugin that shows the messenger).
 */
interface LoggerHolder {
    /** Log levels in rising order; a logger drops the messages below its level. */
    enum class LogLevel2 { VERBOSE, DEBUG, INFO, WARNING, ERROR, SILENT }

    /** The levels that the plugins pick, under the names they use. */
    object LogLevel {
        @JvmField val VERBOSE = LogLevel2.VERBOSE
        @JvmField val SILENT = LogLevel2.SILENT
    }

    object Level {
        @JvmField val VERBOSE = LogLevel2.VERBOSE
        @JvmField val SILENT = LogLevel2.SILENT
    }

    fun debug(message: String?, throwable: Throwable?) {
        if (throwable != null) Timber.d(throwable, message) else Timber.d(message)
    }

    fun info(message: String, throwable: Throwable?)

    fun warn(message: String, throwable: Throwable?)

    fun error(message: String?, throwable: Throwable? = null)

    fun log(message: String?, throwable: Throwable? = null) = debug(message, throwable)

    fun logError(message: String?, throwable: Throwable?) = error(message, throwable)

    /** The logger in use; until a plugin sets one, a silent one. */
    companion object Instance {
        @JvmField
        val instance: Instance = this

        @JvmField
        val title: Instance = this

        @JvmStatic
        fun get(): TimberLogger = currentLogger ?: synchronized(Instance) {
            currentLogger ?: TimberLogger(LogLevel2.SILENT).also { currentLogger = it }
        }

        @JvmStatic
        fun current(): TimberLogger = get()

        @JvmStatic
        fun getLogger(): TimberLogger = get()

        @JvmStatic
        fun getInstance(): TimberLogger = get()

        fun logger(): TimberLogger = get()

        @JvmStatic
        fun setLogger(logger: TimberLogger) {
            synchronized(Instance) {
                currentLogger = logger
            }
        }

        @JvmStatic
        fun install(logger: TimberLogger) = setLogger(logger)
    }
}

@Volatile
private var currentLogger: TimberLogger? = null

/** The messenger's log levels under their short name. */
typealias LogLevel2 = LoggerHolder.LogLevel2

/** The messenger's logger under another name. */
typealias LoggerImpl = LoggerHolder
