/*
 * Logs the four transport flags and treats the network as connected when any one of them is set.
 * It stores that on the monitor, but stores true instead when network permissions are missing.
 */
package unnamed

internal suspend fun updateNetworkState(checker: NetworkStateMonitor, usesWifi: Boolean, cellular: Boolean, isDebugBuild: Boolean, isProductionBuild: Boolean): Boolean {
    var message = "NetworkAvailability wifi: $usesWifi" + ", cellular: $cellular" + ", bt: $isDebugBuild" + ", ethernet: $isProductionBuild"
    val level = LoggingUtils.DEFAULT_LEVEL
    LoggerHolder.get().infoIfEnabled(message, null)
    var isConnected = usesWifi || cellular || isDebugBuild || isProductionBuild
    // The stored value is compared before it is overwritten, so this logs only real changes.
    if (checker.isRestricted != isConnected) {
        message = "Network availability has changed to isConnected = $isConnected"
        LoggerHolder.get().infoIfEnabled(message, null)
    }
    // Example: all four flags false and no permissions stores true but still returns false.
    if (checker.hasNetworkPermissions()) {
        checker.isRestricted = isConnected
    } else {
        LoggerHolder.get().infoIfEnabled("Network availability NOT WORKING, always set to true!", null)
        checker.isRestricted = true
    }
    return isConnected
}
