package unnamed

/** A listener queued in [ActivityTracker] for the activities' onDestroy. */
interface DestroyListener
