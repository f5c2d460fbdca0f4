package unnamed

import android.net.ConnectivityManager
import android.net.Network

/** A network callback that hands onAvailable / onLost to the two given functions. */
class LambdaNetworkCallback(
    private val onAvailable: (Network) -> Any?,
    private val onLost: (Network) -> Any?,
) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        onAvailable.invoke(network)
    }

    override fun onLost(network: Network) {
        onLost.invoke(network)
    }
}
