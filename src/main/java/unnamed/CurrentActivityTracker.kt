package unnamed

/** The activity in the foreground ([ActivityTracker]) under the name the events plugin asks for it. */
typealias CurrentActivityTracker = ActivityTracker
