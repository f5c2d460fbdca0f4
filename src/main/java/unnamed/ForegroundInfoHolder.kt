package unnamed

/** WorkManager's ForegroundInfo (notification id, notification, foreground service type). */
typealias ForegroundInfoHolder = androidx.work.ForegroundInfo
