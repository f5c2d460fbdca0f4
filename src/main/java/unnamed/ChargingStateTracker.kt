package unnamed

/** Tracks whether the device is charging: WorkManager's BatteryChargingTracker. */
typealias ChargingStateTracker = androidx.work.impl.constraints.trackers.BatteryChargingTracker
