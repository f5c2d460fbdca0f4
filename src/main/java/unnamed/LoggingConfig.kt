package unnamed

/** The logging switch under another name. */
typealias LoggingConfig = LogConfig
