/*
 * Thin ConnectivityManager and NetworkCapabilities helpers that look up a network's capabilities,
 * check whether it is validated and unregister a network callback.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

internal fun ConnectivityManager.getCapabilities(network: Network?): NetworkCapabilities? =
    getNetworkCapabilities(network)

internal val NetworkCapabilities.isValidated: Boolean
    get() = hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)

internal fun ConnectivityManager.unregisterCallback(networkCallback: ConnectivityManager.NetworkCallback): Unit =
    unregisterNetworkCallback(networkCallback)
