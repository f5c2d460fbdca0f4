package unnamed

/** The activity in the foreground, under the name the plugins ask for it. */
typealias CurrentActivityProvider = ActivityTracker
