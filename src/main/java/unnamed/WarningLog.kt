package unnamed

/** The app logger ([Log2], whose warn logs a warning) under the name the events quote screen calls it. */
typealias WarningLog = Log2
