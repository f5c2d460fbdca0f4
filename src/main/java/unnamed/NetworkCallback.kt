package unnamed

import android.net.ConnectivityManager
import android.net.Network

/** A network request's callback that reports when the network becomes available and when it is lost. */
class NetworkCallback(onAvailable: () -> Unit, onLost: () -> Unit) : ConnectivityManager.NetworkCallback() {
    private val availableAction = onAvailable
    private val lostAction = onLost

    override fun onAvailable(network: Network) = availableAction()

    override fun onLost(network: Network) = lostAction()
}
