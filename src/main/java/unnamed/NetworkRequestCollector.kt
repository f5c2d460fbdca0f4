/*
 * Turns the availability of a network with one transport type into Boolean values in a producer
 * channel. It sends an initial value first; then the callback sends true on available and false on
 * lost, or true is sent if the request throws. It then suspends until the channel closes and
 * unregisters the callback.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Build
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Requests a network with the given [transportType] and reports its availability to the channel.
 */
private class NetworkRequestCollector(
    private val monitor: NetworkStateMonitor,
    private val transportType: Int
) {

    suspend fun collect(channel: ProducerScope<Boolean>) {
        // Initial value is true on API level M or below and false above it.
        channel.trySend(!(Build.VERSION.SDK_INT > Build.VERSION_CODES.M))

        val callback = NetworkCallback(
            onAvailable = { channel.trySend(true) },
            onLost = { channel.trySend(false) }
        )

        val request = NetworkRequest.Builder()
            .addTransportType(transportType)
            .build()

        try {
            // Without network permissions no manager is fetched, so no request is made and only
            // the initial value is sent.
            val connectivityManager = if (monitor.hasNetworkPermissions()) {
                monitor.context.getSystemService(ConnectivityManager::class.java)
            } else {
                null
            }

            connectivityManager?.requestNetwork(request, callback)
        } catch (exception: Exception) {
            channel.trySend(true)
            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.R) {
                LoggerFactory.logger().warn("Failed to requestNetwork", exception)
            }
        } finally {
            // Runs after success or failure; the unregister checks permissions again, and its
            // failure is only logged.
            channel.awaitClose {
                try {
                    if (monitor.hasNetworkPermissions()) {
                        monitor.context
                            .getSystemService(ConnectivityManager::class.java)
                            ?.unregisterNetworkCallback(callback)
                    }
                } catch (exception: Exception) {
                    LoggerFactory.logger().debug(message = "Failed to unregisterNetworkCallback", throwable = exception)
                }
            }
        }
    }
}
