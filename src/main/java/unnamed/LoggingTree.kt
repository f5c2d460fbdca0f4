package unnamed

import timber.log.Timber

/** The Timber tree the app's logger plants: Timber's logcat tree, tagged by the calling class. */
class LoggingTree : Timber.DebugTree()
