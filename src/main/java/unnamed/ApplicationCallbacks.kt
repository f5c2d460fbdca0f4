package unnamed

/** The queue of callbacks waiting for the application, under the name some callers use. */
typealias ApplicationCallbacks = ApplicationInitQueue
