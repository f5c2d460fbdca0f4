package de.talrato.profis.partner.core.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn
import unnamed.NetworkState2

/**
 * Tells whether the device has a working internet connection. The flow is built on first use, or
 * in advance by NetworkAvailabilityServiceInitializer, and then shared by every collector.
 */
class NetworkAvailabilityServiceImpl(private val context: Context) : NetworkState2 {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * The shared availability flow; null until computeValue() has built it.
     */
    @Volatile
    var cachedValue: StateFlow<Boolean>? = null

    /**
     * Follows the default network's capabilities: true while it reaches the internet.
     */
    fun computeValue(): StateFlow<Boolean> {
        val connectivityManager = requireNotNull(context.getSystemService(ConnectivityManager::class.java))
        return callbackFlow {
            val callback = object : ConnectivityManager.NetworkCallback() {
                override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
                    trySend(capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET))
                }

                override fun onLost(network: Network) {
                    trySend(false)
                }

                override fun onUnavailable() {
                    trySend(false)
                }
            }
            connectivityManager.registerDefaultNetworkCallback(callback)
            awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
        }.distinctUntilChanged().stateIn(scope, SharingStarted.Eagerly, isConnected(connectivityManager))
    }

    override fun availability(): StateFlow<Boolean> =
        cachedValue ?: synchronized(this) { cachedValue ?: computeValue().also { cachedValue = it } }

    private fun isConnected(connectivityManager: ConnectivityManager): Boolean =
        connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

    companion object {
        /**
         * The default network callback exists from API 24 on; below it nothing is computed ahead.
         */
        fun shouldInitialize(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
    }
}
