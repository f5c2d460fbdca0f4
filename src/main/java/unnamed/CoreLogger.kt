package unnamed

/** The core's logger. */
typealias CoreLogger = AppLogger
