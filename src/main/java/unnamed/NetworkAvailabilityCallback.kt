/*
 * Adapts ConnectivityManager network callbacks to two function values. The Network goes to the
 * first when it becomes available and to the second when it is lost.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.Network

class NetworkAvailabilityCallback(
    private val onConnectionAvailable: NetworkAvailableCallback,
    private val onConnectionLost: ConnectivityLostCallback
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        onConnectionAvailable(network)
    }

    override fun onLost(network: Network) {
        onConnectionLost(network)
    }
}
