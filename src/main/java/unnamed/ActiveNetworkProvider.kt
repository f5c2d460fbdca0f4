package unnamed

import android.net.ConnectivityManager
import android.net.Network

/** The active network (ConnectivityManager.activeNetwork, API 23), as the network state tracker reads its capabilities. */
internal object ActiveNetworkProvider {
    @JvmStatic
    fun activeNetwork(connectivityManager: ConnectivityManager): Network? = connectivityManager.activeNetwork
}
