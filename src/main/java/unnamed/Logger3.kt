package unnamed

/** WorkManager's Logger under another name. */
typealias Logger3 = androidx.work.Logger
