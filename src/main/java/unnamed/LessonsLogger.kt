package unnamed

/** The lessons plugin's log: the app's [Logger]. */
typealias LessonsLogger = Logger
