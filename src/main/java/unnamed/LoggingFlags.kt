package unnamed

/** The app's logging switch ([LogConfig]) under the name its callers use. */
typealias LoggingFlags = LogConfig
