package unnamed

/** WorkManager's Logger under another name. */
typealias Logger3 = androidx.work.Logger

/** WorkManager's Logger under the name the constraint controllers use. */
typealias WorkLogger = androidx.work.Logger
