package unnamed

/**
 * The app's logger, created on first read (LoggingInitializer reads it early in the app start).
 */
val mLogger: AppLoggerImpl by lazy { AppLogger.get() }
