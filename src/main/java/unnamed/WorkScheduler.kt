package unnamed

/** WorkManager under the name the mover plugin injects it by. */
typealias WorkScheduler = androidx.work.WorkManager
