package unnamed

/** The core logging switch ([CoreLoggingConfig]) under a shorter name. */
typealias CoreLogConfig = CoreLoggingConfig
