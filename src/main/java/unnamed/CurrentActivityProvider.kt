package unnamed

/** The activity in the foreground, under the name the plugins ask for it. */
typealias CurrentActivityProvider = ActivityTracker

/** The activity in the foreground, as a [HostActivity] (ActivityTracker.currentActivity()); null when none is. */
fun currentActivity(): HostActivity? = ActivityTracker.currentActivity()
