package unnamed

/** The logger instance that AppLogger.getInstance() hands out, under the name its callers cast it to. */
typealias DefaultAppLogger = AppLoggerImpl
