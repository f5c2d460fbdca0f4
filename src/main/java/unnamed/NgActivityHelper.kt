package unnamed

/** Finds the current activity (findNgActivity): ActivityTracker under the name the callers use. */
typealias NgActivityHelper = ActivityTracker
