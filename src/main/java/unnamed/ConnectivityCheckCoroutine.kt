/*
 * Feeds online status into the view model through NetworkStateCollector. run returns at once if
 * the owner has no context. Otherwise, when the monitor has no stateJob yet, its four flows are
 * combined through NetworkStateUpdater, launched in the view model scope with replay 1, and stored
 * back as stateJob.
 */
package unnamed

import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged

class ConnectivityCheckCoroutine(private val owner: MessengerViewModel2) {

    suspend fun run() {
        val ctx = owner.context ?: return
        val scope = ViewModelScopes.viewModelScope(owner)
        val monitor = NetworkStateMonitor(ctx, scope)

        var sharedFlow = monitor.stateJob
        if (sharedFlow == null) {
            val callback = NetworkStateUpdater(monitor, null)
            sharedFlow = monitor.connectivityFlow.combineFour(
                monitor.permissionFlow,
                monitor.settingsFlow,
                monitor.linkFlow,
                callback,
            )
                .launchFlow(
                    scope = scope,
                    started = ScrollObserverSource.Defaults.standardPolicy,
                    replay = 1,
                )
            monitor.stateJob = sharedFlow
        }

        // Repeats are dropped, and a value is passed on only after 100 ms with no newer one, so a
        // flip to false and back within 100 ms reaches the collector only as its final value.
        sharedFlow
            .distinctUntilChanged()
            .debounce(100L)
            .collectWith(NetworkStateCollector(owner))
    }
}
