package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.provider.Settings
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * The producer of one of [NetworkStateMonitor]'s four Boolean flows (FlowSources.create runs it in a
 * callback flow), by [kind]:
 * 0 = the network permissions hold (sent once, as [NetworkStateMonitor.hasNetworkPermissions]);
 * 1 = a default network is connected;
 * 2 = the radios are allowed (airplane mode is off), again on each airplane mode change;
 * 3 = the default network has validated internet access.
 * Kinds 1 and 3 send again on every change of the default network. [continuation] is not read.
 */
internal class NetworkStateFlowBlock(
    private val monitor: NetworkStateMonitor,
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (ProducerScope<Boolean>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<Boolean>) {
        val context = monitor.context
        when (kind) {
            0 -> {
                scope.trySend(monitor.hasNetworkPermissions())
                scope.awaitClose { }
            }
            2 -> {
                scope.trySend(!isAirplaneModeOn(context))
                val receiver = object : BroadcastReceiver() {
                    override fun onReceive(context: Context, intent: Intent) {
                        scope.trySend(!isAirplaneModeOn(context))
                    }
                }
                context.registerReceiver(receiver, IntentFilter(Intent.ACTION_AIRPLANE_MODE_CHANGED))
                scope.awaitClose { context.unregisterReceiver(receiver) }
            }
            else -> {
                val manager = context.getSystemService(ConnectivityManager::class.java)
                if (manager == null) {
                    // No connectivity service: no network to report.
                    scope.trySend(false)
                    scope.awaitClose { }
                    return
                }
                val read = { readDefaultNetwork(manager) }
                scope.trySend(read())
                val callback = object : ConnectivityManager.NetworkCallback() {
                    override fun onAvailable(network: Network) {
                        scope.trySend(read())
                    }

                    override fun onLost(network: Network) {
                        scope.trySend(read())
                    }

                    override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
                        scope.trySend(read())
                    }
                }
                manager.registerDefaultNetworkCallback(callback)
                scope.awaitClose { manager.unregisterNetworkCallback(callback) }
            }
        }
    }

    private fun readDefaultNetwork(manager: ConnectivityManager): Boolean {
        val network = manager.activeNetwork ?: return false
        if (kind == 1) return true
        val capabilities = manager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }

    private fun isAirplaneModeOn(context: Context): Boolean =
        Settings.Global.getInt(context.contentResolver, Settings.Global.AIRPLANE_MODE_ON, 0) != 0
}
