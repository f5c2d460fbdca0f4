package unnamed

/** The activity tracker under the name some callers use. */
typealias ActivityProvider = ActivityTracker
