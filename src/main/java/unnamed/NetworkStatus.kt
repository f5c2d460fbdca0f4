package unnamed

import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/** Whether the active network (if any) has internet access right now. */
object NetworkStatus {
    @JvmStatic
    fun isOnline(): Boolean {
        val manager = ApplicationHolder2.getApplication()
            ?.let { SystemServices.Provider.getSystemService(it, ConnectivityManager::class.java) } ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
