/*
 * Combines five transport flags into one connectivity answer and records state changes on the
 * shared NetworkMonitor. Every call updates wasConnected, so the next call compares against it.
 * When connectivity returns, the monitor gets a timestamp and connectionRestored set to true. If
 * the availability check reports itself as not working, the stored flag is forced to true, but the
 * caller still gets the real combined result.
 */
package unnamed

internal class NetworkAvailabilityCombiner(
    private val monitor: NetworkMonitor,
) {

    fun combine(
        wifi: Boolean,
        cellular: Boolean,
        bluetooth: Boolean,
        vpn: Boolean,
        ethernet: Boolean,
    ): Boolean {
        val loggingConfig = CoreLoggingConfig.DEFAULT
        val statusMessage =
            "NetworkAvailability wifi: $wifi, cellular: $cellular, bt: $bluetooth, vpn: $vpn, ethernet: $ethernet"
        if (CoreLoggingConfig.isEnabled(loggingConfig)) {
            DebugLogger.log(statusMessage)
        }
        val isConnected = wifi || cellular || bluetooth || vpn || ethernet
        // Only the switch from disconnected to connected updates these fields; staying connected
        // leaves the earlier timestamp in place.
        if (!monitor.wasConnected && isConnected) {
            monitor.timestamp = DateTimeUtils.nowInstant()
            monitor.connectionRestored = true
        }
        if (monitor.wasConnected != isConnected) {
            val changeMessage = "Network availability has changed to isConnected = $isConnected"
            if (CoreLoggingConfig.isEnabled(loggingConfig)) {
                DebugLogger.log(changeMessage)
            }
        }
        // The stored flag can differ from the returned value: all five flags false with a broken
        // check returns false but stores true.
        val availabilityWorking = if (NetworkMonitor.isAvailabilityWorking()) {
            isConnected
        } else {
            if (CoreLoggingConfig.isEnabled(loggingConfig)) {
                DebugLogger.log("Network availability NOT WORKING, always set to true!")
            }
            true
        }
        // Storing the forced value means the next call's reconnect check cannot fire while the
        // check stays broken.
        monitor.wasConnected = availabilityWorking
        return isConnected
    }
}
