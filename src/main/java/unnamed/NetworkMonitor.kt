package unnamed

import android.os.Build
import dagger.internal.Provider
import java.time.Instant

/**
 * The craftsmen plugin's network state: whether the last report was connected, and when and
 * whether a connection came back after a loss (NetworkAvailabilityCombiner updates these).
 */
class NetworkMonitor {
    var wasConnected: Boolean = false
    var timestamp: Instant? = null
    var connectionRestored: Boolean = false

    /** Transport callbacks (ConnectivityManager.requestNetwork) are registered only when this holds. */
    fun isSupported(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N

    companion object {
        /** requestNetwork fails on Android 11 (SDK 30), so availability reports are not trusted there. */
        @JvmStatic
        fun isAvailabilityWorking(): Boolean = Build.VERSION.SDK_INT != Build.VERSION_CODES.R
    }
}

/** Dagger factory of the craftsmen component's NetworkMonitor binding. */
class NetworkMonitorFactory : Provider<NetworkMonitor> {
    override fun get(): NetworkMonitor = NetworkMonitor()
}
