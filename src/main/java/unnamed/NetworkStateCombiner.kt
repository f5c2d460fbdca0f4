package unnamed

import kotlin.coroutines.Continuation

/**
 * Combines [NetworkStateMonitor]'s four flows (permissions, connected, radios allowed, validated)
 * into whether the app is online: a connected default network with validated internet access while
 * airplane mode is off. The permission flag does not take part: without the permissions the state
 * is still read from the default network. [continuation] is not read.
 */
internal class NetworkStateCombiner(
    @Suppress("UNUSED_PARAMETER") monitor: NetworkStateMonitor,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Boolean, Boolean, Boolean, Boolean) -> Boolean {
    override suspend fun invoke(
        hasPermissions: Boolean,
        isConnected: Boolean,
        radiosAllowed: Boolean,
        isValidated: Boolean,
    ): Boolean = isConnected && radiosAllowed && isValidated
}

/**
 * The same combination as [NetworkStateCombiner], for the shared state ConnectivityCheckCoroutine
 * builds (connected, permissions, radios allowed, validated, in that order).
 */
internal class NetworkStateUpdater(
    @Suppress("UNUSED_PARAMETER") monitor: NetworkStateMonitor,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Boolean, Boolean, Boolean, Boolean) -> Boolean {
    override suspend fun invoke(
        isConnected: Boolean,
        hasPermissions: Boolean,
        radiosAllowed: Boolean,
        isValidated: Boolean,
    ): Boolean = isConnected && radiosAllowed && isValidated
}
