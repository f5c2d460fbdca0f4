package unnamed

/** A listener queued in [ActivityTracker] for the activities' onPause. */
interface PauseListener
