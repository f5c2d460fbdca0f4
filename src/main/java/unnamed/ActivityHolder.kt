package unnamed

/** The holder of the current activity ([ActivityTracker]) under the name its readers use. */
typealias ActivityHolder = ActivityTracker
