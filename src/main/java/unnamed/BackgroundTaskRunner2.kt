package unnamed

/** The background task runner under the name the craftsmen factories and view models use. */
typealias BackgroundTaskRunner2 = BackgroundTaskRunner
