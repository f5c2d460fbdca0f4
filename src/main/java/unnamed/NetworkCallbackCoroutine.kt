/*
 * Reports network status into a producer scope: it sends the current status, then requests a
 * network of the given transport type with callbacks that hold the scope, and unregisters them
 * once the scope closes.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Build
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Requests a network with [transportType] and reports its availability to the producer scope
 * until the scope is closed.
 */
public class NetworkCallbackCoroutine(
    private val transportType: Int,
    private val monitor: NetworkMonitor,
) {

    public suspend fun run(
        scope: ProducerScope<Boolean>,
    ) {
        // Emit current value.
        scope.trySend(NetworkStatus.isOnline())
        val t = LambdaNetworkCallback(
            NetworkAvailableCallback(scope),
            ConnectivityLostCallback(scope)
        )
        val request: NetworkRequest = NetworkRequest.Builder()
            .addTransportType(transportType)
            .build()
        // A failed request is only logged, so the finally block still waits for the scope to
        // close.
        try {

            // The request is made only when the monitor reports support and both an application
            // and a ConnectivityManager are found; otherwise nothing is registered.
            monitor.isSupported()
                .let { supported ->
                    val application = if (supported) ApplicationHolder2.getApplication() else null
                    return@let if (application != null) { SystemServices.Provider.getSystemService(application,
                        ConnectivityManager::class.java) } else { null }
                }?.requestNetwork(request, t)
        } catch (e: Exception) {
            if (Build.VERSION.SDK_INT != 30 && CoreLoggingConfig.isCoreLoggingEnabled(CoreLoggingConfig.instance)) {
                Logger2.logWarningWithThrowable("Failed to requestNetwork", e)
            }
        } finally {
            // Suspends until the channel closes, then unregisters the same callback object,
            // checking support again at that time.
            scope.awaitClose {
                if (monitor.isSupported()) {
                    ApplicationHolder2.getApplication()?.let {
                        SystemServices.Provider.getSystemService(it, ConnectivityManager::class.java)
                    }?.unregisterNetworkCallback(t)
                }
            }
        }
    }

}
