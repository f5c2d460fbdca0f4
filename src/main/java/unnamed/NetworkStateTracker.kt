/*
 * Reads the active network from a ConnectivityManager and reduces it to a NetworkState of four
 * flags: connected, validated, metered and not roaming.
 */
package unnamed

import android.net.ConnectivityManager
import androidx.core.net.ConnectivityManagerCompat

internal object NetworkStateTracker {

    @JvmField
    val TAG: String = Logger3.tagWithPrefix("NetworkStateTracker")

    @JvmStatic
    fun getActiveNetworkState(connectivityManager: ConnectivityManager): NetworkState {
        val activeNetwork = connectivityManager.activeNetworkInfo
        // A null active network counts as not connected.
        val connected = activeNetwork?.isConnected == true

        // Validation comes from the active network's capabilities, and missing capabilities give
        // false.
        val validated = try {
            val activeNetworkCapabilities = NetworkCapabilitiesCompat.capabilities(
                connectivityManager,
                ActiveNetworkProvider.activeNetwork(connectivityManager)
            )
            if (activeNetworkCapabilities != null) {
                NetworkCapabilitiesCompat.isValidated(activeNetworkCapabilities)
            } else {
                false
            }
        } catch (e: SecurityException) {
            Logger3.get().error(TAG, "Unable to validate active network", e)
            false
        }

        val metered = ConnectivityManagerCompat.isActiveNetworkMetered(connectivityManager)

        // With no active network this is false, so the state reports roaming.
        val notRoaming = activeNetwork != null && !activeNetwork.isRoaming

        return NetworkState(
            connected = connected,
            validated = validated,
            metered = metered,
            notRoaming = notRoaming
        )
    }
}
