package unnamed

/** Compose's Updater in its compiled call form ([NodeUpdater]), under the name the animated content helpers use. */
typealias Updaters = NodeUpdater
