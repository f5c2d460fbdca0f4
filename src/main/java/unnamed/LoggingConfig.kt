package unnamed

/** The logging switch under another name. */
typealias LoggingConfig = LogConfig

/** The lessons plugin's logging switch: the app's. */
typealias LessonsLogging = LogConfig

/** The log categories under another name. */
typealias LogChannel = LogCategory

typealias LessonsLog = LogConfig

typealias LogSwitch = LogSettings
