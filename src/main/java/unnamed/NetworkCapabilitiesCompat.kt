package unnamed

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

/** ConnectivityManager's network capabilities, as WorkManager's compat helpers read them. */
object NetworkCapabilitiesCompat {
    @JvmStatic
    fun capabilities(connectivityManager: ConnectivityManager, network: Network?): NetworkCapabilities? =
        connectivityManager.getNetworkCapabilities(network)

    /** Whether the network was found to reach the internet. */
    @JvmStatic
    fun isValidated(capabilities: NetworkCapabilities): Boolean =
        capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
}
