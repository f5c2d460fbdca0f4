package unnamed

/** A listener queued in [ActivityTracker] for the activities' onCreate. */
interface CreateListener
