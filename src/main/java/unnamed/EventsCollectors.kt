package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The auth states EventCollectorsLauncher collects: each one handled as [EventsSendLambda] does. */
class EventsUpdateCollector(private val host: EventsHolder) : FlowCollector<AuthState> {
    override suspend fun emit(value: AuthState) = EventsSendLambda(host).invoke(value)
}

/** The active feature areas EventCollectorsLauncher collects: the events area syncs the counts ([eventsSyncCollector]). */
class EventsSyncCollector(private val host: EventsHolder) : FlowCollector<FeatureArea> {
    override suspend fun emit(value: FeatureArea) = host.eventsSyncCollector(value)
}

/** The session refresh requests EventCollectorsLauncher collects: each one refreshes the counts. */
class EventsRefreshCollector(private val host: EventsHolder) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) = host.repository.refresh()
}

/** The core's auth states, as the events plugin reads them (updateSource.updates()). */
class EventsUpdateSource internal constructor() {
    fun updates(): Flow<AuthState> =
        (requireNotNull(ApplicationHolder.application) as CoreServicesProvider).coreServices().authRepository.observeAuthState()
}

/** The active profile's feature area, as the events plugin reads it (syncSource.syncEvents()). */
class EventsSyncSource internal constructor(private val store: StateStore) {
    fun syncEvents(): Flow<FeatureArea> = store.observeState()
}
