package unnamed

/** A listener queued in [ActivityTracker] for the activities' onStop; it is also told apart from other interactions in [ChangeCollector]. */
interface StopListener
