package unnamed

/** Told of a [TimestampTracker]'s position changes; nothing in the app calls it yet. */
interface TimestampListener
