package unnamed

import android.annotation.SuppressLint
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

@SuppressLint("MissingPermission")
internal class UnmeteredNetworkChecker(
  private val connectivityManager: ConnectivityManager,
) : UnmeteredChecker {
  override fun isUnmetered(): Boolean {
    val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
    // Null capabilities, for example with no active network, give false; otherwise only the
    // not-metered capability is checked.
    return networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED) == true
  }
}
